/*
 * Shows a scrollable list of verb-form grammar rules, each an entry with a title text and an
 * example text, inside a fragment with a back icon and a "more" menu. onViewCreated drives
 * everything in a fixed order: it looks up the views, wires the click handlers, shows a blocking
 * progress dialog, fills the list from hard-coded entries, copies it into the shared GlobalVar
 * list, binds it to the RecyclerView, and dismisses the dialog. A second loader fetches entries of
 * the same shape as a JSON array through Retrofit, appends them to the same list, refreshes the
 * shared copy and rebinds the adapter. The list, the dialog and the looked-up views are fields
 * shared by these steps, so each step depends on the ones before it having run.
 */
package norvirio.education.englishrules.all_fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.Retrofit.RetrofitApiResponse;
import norvirio.education.englishrules.Retrofit.RetrofitClass;
import norvirio.education.englishrules.additional_class.GlobalVar;
import norvirio.education.englishrules.all_recyclerview_adapter.RightFormOfVerbRecyclerViewAdapter;
import norvirio.education.englishrules.model.CommonDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RightFormOfVerbFragment extends Fragment {
    /**
     * Both are assigned in onViewCreated; allInitialization reads mView, and the adapter, popup
     * menu and dialog are built with mContext, so none of those may run before that assignment.
     */
    private Context mContext;
    private View mView;
    private RecyclerView rightFormOfVerbRv;
    private ImageView backIconIv, moreOptionIv;
    /**
     * Backing list for the adapter, rebuilt as a new ArrayList on every onViewCreated, so
     * recreating the view rebuilds the entries rather than adding to the old ones.
     */
    private List<CommonDataModel> rightFormOfVerbList;
    /**
     * Holds the body of the last successful network response; it is only read inside the same
     * callback that sets it.
     */
    private JsonArray rightFormOfVerbResponse;
    /**
     * Created and shown by loaderProgressMessage; every dismiss call assumes that method has
     * already run, otherwise this field is still null.
     */
    private AlertDialog dialog;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Hold the strings given to newInstance; they stay null when the fragment has no argument
     * bundle.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Puts the values in the argument Bundle instead of constructor fields, because the framework
     * recreates fragments through the no-arg constructor and only restores the arguments.
     */
    public static RightFormOfVerbFragment newInstance(String param1, String param2) {
        RightFormOfVerbFragment fragment = new RightFormOfVerbFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No state is set here; anything the fragment needs at creation must come from setArguments.
     */
    public RightFormOfVerbFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was built with the plain constructor instead
        // of newInstance, so the fields are left unset in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; attaching it here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_right_form_of_verb, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView here returns the same view passed in, since onCreateView has already returned
        // it; it is kept in mView for allInitialization.
        mContext = getContext();
        mView = getView();
        backIconIv = view.findViewById(R.id.backIcon_ivId);
        rightFormOfVerbRv = view.findViewById(R.id.rightFormOfVerb_rvId);
        // The back icon hands off to the host activity's own back handling rather than removing
        // the fragment directly.
        backIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Order matters: allInitialization needs mView set above, allEventClickListener needs
        // moreOptionIv from allInitialization, and loaderProgressMessage must assign dialog before
        // the dismiss at the end.
        allInitialization();
        allEventClickListener();
        loaderProgressMessage();
        // The list must exist before the offline loader adds to it, or the first add would throw a
        // NullPointerException.
        rightFormOfVerbList = new ArrayList<>();
        getRightFormOfVerbOfflineData();
        // The offline load runs synchronously on the main thread, so the dialog shown a few calls
        // earlier is closed within the same call.
        dialog.dismiss();
    }

    /**
     * Builds the rule entries one by one in display order: the adapter shows them in insertion
     * order, so moving a block moves that rule on screen. Each entry gets a title (the rule) and
     * an example (sample sentences separated by newline characters). After the last entry, the
     * list is copied to GlobalVar and bound to the RecyclerView.
     */
    private void getRightFormOfVerbOfflineData() {
        CommonDataModel cdModel = new CommonDataModel();
        cdModel.setTitle("Present Indefinite Tense এর subject যদি third person singular number হয় তাহলে verb এর শেষে s, es যোগ হবে। subject যদি plural number হয় তাহলে verb এর শেষে s/es যোগ হবে না।");
        cdModel.setExample("যেমনঃ\nHe plays football.\nShe writes a letter.\nThey play football.");
        rightFormOfVerbList.add(cdModel);
        // A fresh model is created before each entry; reusing the previous object would leave the
        // list holding repeated references to one model carrying only the last title and example.
        cdModel = new CommonDataModel();
        cdModel.setTitle("Present indefinite Tense এর বাক্যের subject third person ও singular number হলেও বাক্যটি যদি negative হয় তাহলে তাতে does not ব্যবহৃত হয় এবং তখন verb এর সাথে s/es হয় না ।");
        cdModel.setExample("যেমনঃ\nHe goes to market. (Affirmative)\n(সে বাজারে যায়)\nHe does not go to market. (Negative)\n(সে বাজারে যায় না)");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Modal Auxiliary verb (Can, could, may, might, shall, should, will, would, must, ought to, need, dare, have to etc.) এর পরে verb এর present form বসে এবং verb এর সাথে কোন কিছু যোগ হয় না।");
        cdModel.setExample("যেমনঃ\nHe can do the work.\nI shall go to University.\nYou should study attentively.\nYou must obey your parents.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Sentence টি passive voice হলে এবং modal auxiliary verb (can, could, may, might, shall, should, will, would etc.) এর পরে verb এর past participle form বসে।");
        cdModel.setExample("যেমনঃ\nIt can be done.\nIt can be written.\nThis problem can be solved.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("বাক্যটি যদি universal truth (চিরন্তন সত্য) হয় এবং অভ্যাসগত কাজ বোঝায় তাহলে present indefinite tense হবে।");
        cdModel.setExample("যেমনঃ\nThe earth moves round the sun.\nThe sun rises in the east.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Sentence এ yet, just, just now, recently, already, lately, ever ইত্যাদি থাকলে present perfect tense হবে।");
        cdModel.setExample("যেমনঃ\nI have seen him lately.\nHave you ever been to Coxbazar?");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Simple Sentence এর দুটি verb থাকলে দ্বিতীয় verb এর সাথে ing যোগ হয়।\nযেমন: He saw the boy playing in the field.");
        cdModel.setExample("যেমন: He saw the boy playing in the field.\nI heard him speaking English.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Had, rather, let, would better, had better, need not, do not, does not, did not, did never ইত্যাদি এর পর present form of verb বসে।");
        cdModel.setExample("যেমন:\nI had better go home.\nI would rather die than beg.\nI won’t let you go.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Sentence এ yesterday, ago, ago, last year, last week, last month, that day, day before, ইত্যাদি থাকলে past indefinite tense হবে।");
        cdModel.setExample("যেমনঃ\nHe came home yesterday\nI went to Khulna last month.\nHe didn’t go to University yesterday.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Mind, would you mind, Do you mind, could not help, cannot help এর পরে verb এর সাথে ing যোগ হয়।");
        cdModel.setExample("যেমনঃ\nDo you mind keeping the phone here?\n(এখানে ফোনটি রাখলে তোমার অসুবিধা হবে কি ?)\nWould you mind closing the door?.\n(দরজাটি বন্ধ করলে আপনার সমস্যা হবে?)");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("With a view to/look forward to, get used to এর পর verb এর সাথে ing যোগ হবে।");
        cdModel.setExample("যেমনঃ\nI’m looking forward to seeing you\n( আমি তোমার পথপানে তাকিয়ে আছি।)\nI went shopping with a view to buying a mobile.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Each, every, either, neither, everyone, everybody, everything, anybody, nobody, no one, nothing, anything ইত্যাদি থাকলে verb এর singular number ব্যবহৃত হয়।");
        cdModel.setExample("যেমনঃ\nEach of the students was present.\nOne of the robbers was very clever.\nNeither of the two brothers was present in the class.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("ব্র্যাকেটে (be) থাকলে person, number এবং tense অনুযায়ী am/is/are/was/were/been হবে।");
        cdModel.setExample("যেমনঃ\n\nAllah (be) everywhere.\nAllah is everywhere.\n\nIt (be) ten years ago.\nIt was ten years ago.\n\nOne of my friends (be) an Polite person.\nOne of my friends is/was an Polite person.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("বই/দেশের নাম দেখতে plural হলেও তাদের পরে singular verb বসে ।");
        cdModel.setExample("যেমনঃ\n“The hundreds” is a famous book.\n(“দা হানড্রেডস” একটি বিখ্যাত বই।)\nThe United States of America is a rich country.\n(যুক্তরাষ্ট্র একটি ধনী দেশ।)");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("কোন Sentence যদি Gerund দ্বারা শুরু হয়, Subject এর স্থানে Verb থাকে তবে সেক্ষেত্রে অবশ্যই Verb+ing যুক্ত হবে।");
        cdModel.setExample("যেমনঃ\nWalking is a good exercise.\n(হাটা খুব ভাল ব্যয়াম।)\n\nHelping the poor is a quality of an honest guy\n(দরিদ্রকে সাহায্য করা একজন সৎ লোকের গুণ)\n\nBeing honest is a great virtues\n(সৎ হওয়া একটা মহৎ গুণ)");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Sentence এ যদি now বা at this moment থাকে, তাহলে Verb এর Present Continuous Tense হয় ।");
        cdModel.setExample("যেমনঃ\nThe boy is coming now.\nWe are eating now.\nThey are playing in the field at this moment.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Always, often, regularly, sometimes, daily, everyday ইত্যাদি থাকে (এক্ষেত্রে যদি সময়ের উল্লেখ না থাকে), তবে present indefinite tense হবে।");
        cdModel.setExample("যেমনঃ\nTipu always disturbs me.\nHe prepares his assignment regularly.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Sentence এর শুরুতে যদি would that থাকে তাহলে subject এর পর could বসে এবং এরপর verb এর present form বসে।");
        cdModel.setExample("যেমনঃ\nWould that I could be a writer like William Shakespeare.\nWould that I could buy a samsung smartphone.\nWould that I could visit Sent martin!");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Adjective এর আগে the বসলে subject টি plural হয় এবং সেই অনুযায়ী verb বসে।");
        cdModel.setExample("যেমনঃ\nThe rich are not always happy.\nThe poor live from hand to mouth.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("To এর পরে সাধারণতঃ verb এর present form বসে।");
        cdModel.setExample("যেমনঃ\nYou need to go there in time.\nI will go to market to buy a mobile.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("As if, as though দ্বারা দুইটি clause যুক্ত হলে প্রথম clause টির verb present tense এর হলেও পরবর্তী clause টির verb এর past indefinite tense হয়।");
        cdModel.setExample("যেমন: He talks as if he were (was নয়) fool – সে বোকার মত কথা বলে।\nThe Man behaves as if he owned the property – লোকটির হাবভাব দেখে মনে হয় সে যেন এই সম্পত্তির মালিক।");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Since বা for এর পর সময়ের উল্লেখ থাকলে সেটি present perfect continuous tense হবে।");
        cdModel.setExample("যেমন:\nHe has been playing cricket since morning.\nThey have been waiting for 2 hours.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("i) যদি had/if যুক্ত clause টি past indefinite tense হয় তাহলে পরের clause টি তে subject এর পর would/could/might বসে এবং verb এর present form হয়। \nii) যদি had/if যুক্ত clause টি past perfect tense হয় তাহলে পরের clause টি তে subject এর পর would have/could have/might have বসে এবং verb এর past participle form হয়।");
        cdModel.setExample("যেমন:\nIf he came, I would go to the market.\nIf I were rich enough, I would go to America. \nযেমন: \nIf he had come, I would have gone home.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("একই দৈর্ঘ্য, পরিমাণ বা স্থান বুঝালে subject দেখতে plural হলেও verb singular হয় ।");
        cdModel.setExample("যেমন:\n> 40 miles is a long way- ৪০ মাইল দীর্ঘ পথ\n> 10 Minutes is enough to explain this topic\n(এই বিষয়টি ব্যাখ্যা করবার জন্য ১০ মিনিট সময়ই যথেষ্ট)\n> 6,000 Taka is enough to buy a new mobile\n(একটি নতুন মোবাইল ফোন কিনতে 6,000 টাকাই যথেষ্ট)");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Wish/fancy/it is time/it is high time ইত্যাদি থাকলে verb এর past tense হবে।");
        cdModel.setExample("যেমন:\nI wish I won the game.\nIt is high time you changed your bad habits.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("While এর পর verb থাকলে সেটির সাথে ing যোগ হয়। কিন্তু while এর পর subject থাকলে এর অংশটি past continuous tense হয়।");
        cdModel.setExample("যেমন:\nWhile it was raining, I was watching TV.\nWhile taking dinner, he received the phone.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("বর্তমানে কোন কাজ সম্পন্ন হয়েছে এরুপ অনুমান বুঝালে তখন verb এর future perfect tense হবে,\nSubject + shall/will + have + verb (past participle)");
        cdModel.setExample("যেমন:\nRuhi will have reached New Market by this time.\n– রুহী হয়ত (নিশ্চিত অনুমান) এতক্ষনে নিউমার্কেট পৌছে গেছে\n\nলক্ষনীয় বিষয়ঃ এখানে Verb এর future perfect tense ব্যবহার হল। তার মানে এই নয় যে, কাজটি future এর। বরং, রুল অনুযায়ী বাক্যে অনুমান প্রকাশ পাচ্ছে এরুপ ক্ষেত্রে future perfect tense দ্বারা বর্তমানকে বুঝাতে পারে।");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("If দ্বারা যুক্ত clause টি যদি present indefinite tense হয় তাহলে পরের clause টি future indefinite tense হবে।");
        cdModel.setExample("If he comes, I’ll go.\nIf you want it, I’ll buy.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("By এর পর verb এর সাথে ing যোগ হবে।");
        cdModel.setExample("You can solve it by trying more.\nYou can enjoy the game by watching TV.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("বাক্যে have/has থাকলে সেটি present perfect tense হবে।");
        cdModel.setExample("He has a lot of money.\nThey have gone there.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("For, of, in, without, with, before, after ইত্যাদি preposition এর পরে verb এর সাথে ing যোগ হয়।");
        cdModel.setExample("You can’t go to office without taking permission.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("বর্তমান কালে চলছে এমন কোন কাজ বোঝালে present continuous tense হয়।");
        cdModel.setExample("He is watching the game at the stadium.\nThey are playing cricket.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("কোন sentence যদি there দ্বারা শুরু হয় এবং তারপর singular number থাকে তবে there এর singular verb হয়, আরা যদি there এর পর plural number থাকে তবে plural verb হয়।");
        cdModel.setExample("যেমন:\nThere is a mosque in this village.\nThere are deer in this jungle.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Main clause এর verb টি past tense হলে ও পরের অংশে next day, next week, next month, next year ইত্যাদি উল্লেখ থাকলে subject এর পরে should/would বসে। ");
        cdModel.setExample("যেমন: He told that he would come here the next year.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("দুইয়ের অধিক pronoun/subject and দিয়ে যুক্ত হলে plural verb হয়।");
        cdModel.setExample("যেমনঃ You, he and I are going to the market.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Interrogative sentence এর যদি who, why, what, which, when ইত্যাদি question word দিয়ে শুরু হয় তাহলে subject এর আগে tense ও person অনুযায়ী auxiliary verb ব্যবহার করতে হবে।");
        cdModel.setExample("যেমন:\nWhat you (say)?\nAns: What do you say?\n\nWhy he (learn) English?\nAns: Why does he learn English?");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("since দ্বারা দুটি clause যুক্ত থাকলে এবং since এর আগের অংশ present indefinite/present perfect tense হলে পরের অংশ verb এর past indefinite tense হয়।");
        cdModel.setExample("যেমন: It is many years since he came to Dhaka.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("since দ্বারা clause যুক্ত থাকলে এবং since এর আগে clause বা বাক্যের অংশ past indefinite tense হলে পরের অংশ verb এর past perfect tense হয়।");
        cdModel.setExample("যেমন: Many years passed since I had lost my camera.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("কোন sentence এর subject singular number হলে verb singular হয় এবং subject plural number হলে verb plural হয়।");
        cdModel.setExample("যেমন: He is a good guy.\nThey are playing football.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("কোন sentence যদি it দ্বারা শুরু হয় তাহলে তার পরবর্তী verb singular number হবে।");
        cdModel.setExample("যেমন: It (to be) very easy to do.\nAns: It is very easy to do.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Passive voice এর সময় tense ও person অনুযায়ী auxiliary verb ও verb এর past participle form বসে।");
        cdModel.setExample("English is spoken all over the world.\nWe are taught English by online.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Lest দ্বারা দুটি clause যুক্ত থাকলে, Lest এর পরবর্তী subject এর সাথে Auxiliary verb should/might বসে");
        cdModel.setExample("যেমন: Read attentively lest you should fail in the exam.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Each, any, no, some এসব শব্দের পরে singular noun \u200dথাকলে Auxiliary Verbও singular হবে।");
        cdModel.setExample("যেমন:\nEach and everyone has the right to say this.\nপ্রত্যেকেরই এটা বলার অধিকার আছে");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("After এর পরের এবং before এর আগের clause টি past perfect tense হবে এবং অন্য clause টি past indefinite tense হবে।");
        cdModel.setExample("যেমন: The bus had left the station before we reached.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("একাধিক subject “and” দিয়ে যুক্ত হলে plural verb হয়।");
        cdModel.setExample("যেমনঃ\nShe and he are siblings.\nTomal and Tarek are good friends.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Uncountable noun (Oxygen, air, water, milk, smoke) ইত্যাদির ক্ষেত্রে singular verb হয়।");
        cdModel.setExample("যেমনঃ Milk is good for health.\nWater is very important for life.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Verb “to be” বিহীন sentence কে Negative করতে হলে Tense ও subject এর Number ও person অনুসারে Do, does, did ব্যবহার করতে হবে।");
        cdModel.setExample("যেমনঃ We not (play) cricket\nAns: We don’t play cricket");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("বাক্যে have/has থাকলে সেটি present perfect tense হবে।");
        cdModel.setExample("I have finished the word.\nHe has done the work.");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("Having এর পরে মূল verb এর past participle হয়।");
        cdModel.setExample("যেমনঃ\nHaving learnt Computer I will go to America\n(কম্পিউটার শিখিয়া আমি আমেরিকা যাব)");
        rightFormOfVerbList.add(cdModel);
        cdModel = new CommonDataModel();
        cdModel.setTitle("“To be” verb (am, is, are, was were) ইত্যাদি থাকলে Passive voice এর ক্ষেত্রে verb এর past participle হয়।");
        cdModel.setExample("যেমনঃ The laptop was stolen by thief.");
        rightFormOfVerbList.add(cdModel);

        // The shared list is replaced with a new ArrayList and filled by copying, so GlobalVar
        // holds a separate list object; later changes to rightFormOfVerbList do not show up there
        // until this copy is made again.
        GlobalVar.gRightFormOfVerbList = new ArrayList<>();
        GlobalVar.gRightFormOfVerbList.addAll(rightFormOfVerbList);
        // The adapter is given the local list, not the GlobalVar copy.
        setRightFormOfVerbRecyclerView(rightFormOfVerbList);
    }

    /**
     * Network loader for the same entry shape. enqueue returns at once, and Retrofit on Android
     * delivers the callback on the main thread, so the callback may touch the list, the views and
     * the dialog directly.
     */
    private void getRightFormOfVerbResponse(){
        final RetrofitApiResponse apiResponse = RetrofitClass.getRetrofitInstance().create(RetrofitApiResponse.class);
        apiResponse.getRightFormOfVerbInfo().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // Only 2xx responses are processed; other status codes fall through with no change
                // to the list or the dialog.
                if(response.isSuccessful()){
                    rightFormOfVerbResponse = response.body();
                    // Checks the body for a JSON null before iterating; each element of the array
                    // becomes one entry.
                    if(!rightFormOfVerbResponse.isJsonNull()){
                        for(JsonElement jsonElement: rightFormOfVerbResponse){
                            // Each element must be a JSON object with "title" and "example"
                            // primitive fields; getAsJsonObject throws IllegalStateException for
                            // any other element type.
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            String title = jsonObject.get("title").getAsString();
                            String example = jsonObject.get("example").getAsString();
                            CommonDataModel cdModel = new CommonDataModel();
                            cdModel.setTitle(title);
                            cdModel.setExample(example);
                            // Entries are appended to whatever the list already holds; for
                            // example, with 10 offline entries and a 3-element response, the list
                            // ends with 13 entries, the network ones last.
                            rightFormOfVerbList.add(cdModel);
                            Log.e("TAG", "onResponse: ");
                        }
                        // Same copy step as in the offline loader, repeated once after the whole
                        // array has been read rather than once per element.
                        GlobalVar.gRightFormOfVerbList = new ArrayList<>();
                        GlobalVar.gRightFormOfVerbList.addAll(rightFormOfVerbList);
                        // Rebinding after the loop makes the RecyclerView show the full list,
                        // including the appended entries.
                        setRightFormOfVerbRecyclerView(rightFormOfVerbList);
                    }
                    // Closes the progress dialog only after a successful response, whether or not
                    // the body held entries.
                    dialog.dismiss();
                }
            }

            // Network and conversion errors arrive here; no action is taken, so the list and the
            // dialog stay as they are.
            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {

            }
        });
    }

    /**
     * Each call builds a new adapter and a vertical LinearLayoutManager and replaces the previous
     * ones, so calling it again after adding entries redraws the whole list. The parameter shadows
     * the field, but both loaders pass the field itself.
     */
    private void setRightFormOfVerbRecyclerView(List<CommonDataModel> rightFormOfVerbList) {
        RightFormOfVerbRecyclerViewAdapter rfvrvAdapter = new RightFormOfVerbRecyclerViewAdapter(mContext, rightFormOfVerbList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        rightFormOfVerbRv.setLayoutManager(layoutManager);
        rightFormOfVerbRv.setAdapter(rfvrvAdapter);
    }

    /**
     * Reads from mView, so it must run after onViewCreated has assigned that field.
     */
    private void allInitialization() {
        moreOptionIv = mView.findViewById(R.id.moreOption_ivId);
    }

    /**
     * A new popup is built on every tap, anchored to the tapped icon, and inflated from the shared
     * more_menu resource.
     */
    private void allEventClickListener() {
        moreOptionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(mContext, v);
                popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());
                popupMenu.show();
                // Setting the listener after show still works, because item clicks can only come
                // from later user input.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each social item opens a web page through ACTION_VIEW, leaving the
                        // system to choose the app that handles it. The exit item calls
                        // finishAffinity, which finishes the host activity and the activities
                        // below it in the same task that share its affinity.
                        switch (item.getItemId()) {
                            case R.id.facebook_menu_id:
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/examplepage"));
                                startActivity(intent);
                                break;
                            case R.id.twitter_menu_id:
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplepage"));
                                startActivity(intent);
                                break;
                            case R.id.youtube_menu_id:
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                                startActivity(intent);
                                break;
                            case R.id.exit_menu_id:
                                getActivity().finishAffinity();
                                break;
                        }
                        // Returning false reports the click as not consumed; the chosen action has
                        // already run at this point.
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Builds a dialog from the custom_progress_dialog layout and shows it at once, storing it in
     * the dialog field for later dismissal. The layout is inflated with no parent because the
     * dialog supplies its own container. setCancelable(false) stops the back key and outside taps
     * from closing it, so only an explicit dismiss call removes it.
     */
    private void loaderProgressMessage(){
        View loaderView = LayoutInflater.from(mContext).inflate(R.layout.custom_progress_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false)
                .setView(loaderView);
        dialog = builder.create();
        dialog.show();
    }
}
