/*
 * Posts a daily notification with one English verb-usage rule, picked by today's day of the month.
 * When the broadcast arrives, onReceive rebuilds an in-memory list of rule entries and takes the
 * entry at the day of month minus one. It then makes sure the notification channel exists and
 * posts a notification that opens MainActivity when tapped. The list and the chosen title live in
 * instance fields, so the steps must run in that order within one onReceive call: the list must be
 * filled before the lookup, and the title must be set before the notification is built.
 */
package norvirio.education.englishrules;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_activity.MainActivity;
import norvirio.education.englishrules.model.CommonDataModel;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String DEBUG_TAG = "AlarmReceiver";

    /**
     * Text of today's rule, set by getTodaysData and passed to sendNotification as the
     * notification body.
     */
    private String title;
    /**
     * Rule entries in a fixed order: index i is shown on day i+1 of the month, so the list needs
     * at least 31 entries for every day to resolve to an entry.
     */
    private List<CommonDataModel> rightFormOfVerbList;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Rebuilds the list on every broadcast; getTodaysData reads it next, so this call has to
        // come first.
        getRightFormOfVerbOfflineData();
        // Sets the title field, which sendNotification below reads, so this must run after the
        // list is filled and before the notification is posted.
        getTodaysData();
        // The channel must exist before posting, because on API 26+ a notification whose channel
        // id has not been registered is not shown.
        createNotificationChannel(context);
        // The rule text goes in as the first argument, which sendNotification uses as content
        // text, so the rule fills the body and the fixed string becomes the heading.
        sendNotification(title,"Today's Right form of Verb", context);
    }

    //Picks the rule title for today's day of month
    private void getTodaysData(){
        //get today's date
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // The current time is formatted to a dd-MM-yyyy string and then parsed back with the same
        // pattern, so the parse round-trips to today's date.
        Date date = new Date();
        // Only the day-of-month part is used: on the 5th the day is 5 and the lookup reads index
        // 4; on the 31st it reads index 30.
        String today = formatter.format(date); //getting today's date

        //getting today's day of month
        int todaysDate = getDayFromDateString(today, "dd-MM-yyyy");

        //getting today's data from rightFormOfVerbList
        title = rightFormOfVerbList.get(todaysDate - 1).getTitle();
    }

    //getting day of month from current date
    public static int getDayFromDateString(String stringDate, String givenDateFormat) {
        // Stays 0 if parsing fails, because the exception is caught below and this value is
        // returned unchanged.
        int day = 0;
        // Built with the device's default locale; the dd-MM-yyyy pattern has only numeric fields,
        // so month names play no part.
        SimpleDateFormat formatter = new SimpleDateFormat(givenDateFormat);
        try {
            // Throws ParseException when the text does not match the pattern; the catch below
            // turns that into a return of 0.
            Date date = formatter.parse(stringDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.DAY_OF_MONTH is 1-based, running from 1 to 28, 29, 30 or 31 depending on
            // the month.
            day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < 0) {
                day = day + 7;
            }
        } catch (Exception e) {
            // The stack trace goes to standard error and the method goes on to return the initial
            // 0.
            e.printStackTrace();
        }
        return day;
    }


    /**
     * Registers the channel with id "MyNotification" that sendNotification attaches to its
     * notification; on API 25 and lower nothing is registered, because notifications there have no
     * channels.
     */
    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // Must be the same string as the one passed to setChannelId in sendNotification, or
            // the notification lands on an unregistered channel.
            String ch_Id = "MyNotification";

            // High importance lets the notification make a sound and appear as a heads-up banner
            // on API 26+.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String description = "New DSescription";
            // "My_chanel" is the name the user sees for this channel in the system notification
            // settings.
            NotificationChannel channel  = new NotificationChannel(ch_Id, "My_chanel", importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Runs on every broadcast; if the channel already exists, the system keeps it and only
            // updates its name and description, so no duplicate channels pile up.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The first parameter becomes the content text and the second becomes the content title.
     */
    private void sendNotification(String message, String titlee, Context context){
        // Explicit intent, so a tap on the notification starts MainActivity.
        Intent intent = new Intent(context, MainActivity.class);
        // Request code 0 and FLAG_ONE_SHOT mean this PendingIntent can be sent only once; each new
        // broadcast builds a new one for the new notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        // Default notification sound; the builder's sound applies only below API 26, while on 26+
        // the channel's own sound settings decide.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The single-argument builder has no channel, so setChannelId below supplies
        // "MyNotification"; setAutoCancel removes the notification once the user taps it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.pn_main_logo)
                .setContentText(message)
                .setChannelId("MyNotification")
                .setContentTitle(titlee)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Looked up again here rather than passed in, so this method works on all API levels,
        // including those where createNotificationChannel did nothing.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each day's post replaces the previous notification with id 0
        // instead of stacking a new one.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Fills the list with CommonDataModel entries; each gets a rule statement as its title and
     * sample sentences as its example, written in Bengali with English grammar terms. Only the
     * titles are read in this class, through getTodaysData.
     */
    private void getRightFormOfVerbOfflineData(){
        // A new list on each call, so repeated broadcasts don't append the same entries to an old
        // list.
        rightFormOfVerbList = new ArrayList<>();

        // Every entry follows the same steps: create, set title, set example, add. Its position in
        // the list alone decides which day of the month shows it.
        CommonDataModel model = new CommonDataModel();
        model.setTitle("Present Indefinite Tense এর subject যদি third person singular number হয় তাহলে verb এর শেষে s, es যোগ হবে। subject যদি plural number হয় তাহলে verb এর শেষে s/es যোগ হবে না।");
        model.setExample("যেমনঃ\nHe plays football.\nShe writes a letter.\nThey play football.");
        // Index 0, shown on the 1st of the month.
        rightFormOfVerbList.add(model);


        CommonDataModel model1 = new CommonDataModel();
        model1.setTitle("Present indefinite Tense এর বাক্যের subject third person ও singular number হলেও বাক্যটি যদি negative হয় তাহলে তাতে does not ব্যবহৃত হয় এবং তখন verb এর সাথে s/es হয় না ।");
        model1.setExample("যেমনঃ\nHe goes to market. (Affirmative)\n(সে বাজারে যায়)\nHe does not go to market. (Negative)\n(সে বাজারে যায় না)");
        // Index 1, shown on the 2nd.
        rightFormOfVerbList.add(model1);


        CommonDataModel model2 = new CommonDataModel();
        model2.setTitle("Modal Auxiliary verb (Can, could, may, might, shall, should, will, would, must, ought to, need, dare, have to etc.) এর পরে verb এর present form বসে এবং verb এর সাথে কোন কিছু যোগ হয় না।");
        model2.setExample("যেমনঃ\nHe can do the work.\nI shall go to University.\nYou should study attentively.\nYou must obey your parents.");
        // Index 2, shown on the 3rd.
        rightFormOfVerbList.add(model2);


        CommonDataModel model3 = new CommonDataModel();
        model3.setTitle("Sentence টি passive voice হলে এবং modal auxiliary verb (can, could, may, might, shall, should, will, would etc.) এর পরে verb এর past participle form বসে।");
        model3.setExample("যেমনঃ\nIt can be done.\nIt can be written.\nThis problem can be solved.");
        rightFormOfVerbList.add(model3);


        CommonDataModel model4 = new CommonDataModel();
        model4.setTitle("বাক্যটি যদি universal truth (চিরন্তন সত্য) হয় এবং অভ্যাসগত কাজ বোঝায় তাহলে present indefinite tense হবে।");
        model4.setExample("যেমনঃ\nThe earth moves round the sun.\nThe sun rises in the east.");
        rightFormOfVerbList.add(model4);


        CommonDataModel model5 = new CommonDataModel();
        model5.setTitle("Sentence এ yet, just, just now, recently, already, lately, ever ইত্যাদি থাকলে present perfect tense হবে।");
        model5.setExample("যেমনঃ\nI have seen him lately.\nHave you ever been to Coxbazar?");
        rightFormOfVerbList.add(model5);


        CommonDataModel model6 = new CommonDataModel();
        model6.setTitle("Simple Sentence এর দুটি verb থাকলে দ্বিতীয় verb এর সাথে ing যোগ হয়।\nযেমন: He saw the boy playing in the field.");
        model6.setExample("যেমন: He saw the boy playing in the field.\nI heard him speaking English.");
        // Index 6, shown on the 7th; this title also contains an example line, and since only the
        // title reaches the notification, that example is shown too.
        rightFormOfVerbList.add(model6);


        CommonDataModel model7 = new CommonDataModel();
        model7.setTitle("Had, rather, let, would better, had better, need not, do not, does not, did not, did never ইত্যাদি এর পর present form of verb বসে।");
        model7.setExample("যেমন:\nI had better go home.\nI would rather die than beg.\nI won’t let you go.");
        rightFormOfVerbList.add(model7);


        CommonDataModel model8 = new CommonDataModel();
        model8.setTitle("Sentence এ yesterday, ago, ago, last year, last week, last month, that day, day before, ইত্যাদি থাকলে past indefinite tense হবে।");
        model8.setExample("যেমনঃ\nHe came home yesterday\nI went to Khulna last month.\nHe didn’t go to University yesterday.");
        rightFormOfVerbList.add(model8);


        CommonDataModel model9 = new CommonDataModel();
        model9.setTitle("Mind, would you mind, Do you mind, could not help, cannot help এর পরে verb এর সাথে ing যোগ হয়।");
        model9.setExample("যেমনঃ\nDo you mind keeping the phone here?\n(এখানে ফোনটি রাখলে তোমার অসুবিধা হবে কি ?)\nWould you mind closing the door?.\n(দরজাটি বন্ধ করলে আপনার সমস্যা হবে?)");
        rightFormOfVerbList.add(model9);


        CommonDataModel model10 = new CommonDataModel();
        model10.setTitle("With a view to/look forward to, get used to এর পর verb এর সাথে ing যোগ হবে।");
        model10.setExample("যেমনঃ\nI’m looking forward to seeing you\n( আমি তোমার পথপানে তাকিয়ে আছি।)\nI went shopping with a view to buying a mobile.");
        rightFormOfVerbList.add(model10);


        CommonDataModel model11 = new CommonDataModel();
        model11.setTitle("Each, every, either, neither, everyone, everybody, everything, anybody, nobody, no one, nothing, anything ইত্যাদি থাকলে verb এর singular number ব্যবহৃত হয়।");
        model11.setExample("যেমনঃ\nEach of the students was present.\nOne of the robbers was very clever.\nNeither of the two brothers was present in the class.");
        // Index 11, shown on the 12th.
        rightFormOfVerbList.add(model11);


        CommonDataModel model12 = new CommonDataModel();
        model12.setTitle("ব্র্যাকেটে (be) থাকলে person, number এবং tense অনুযায়ী am/is/are/was/were/been হবে।");
        model12.setExample("যেমনঃ\n\nAllah (be) everywhere.\nAllah is everywhere.\n\nIt (be) ten years ago.\nIt was ten years ago.\n\nOne of my friends (be) an Polite person.\nOne of my friends is/was an Polite person.");
        rightFormOfVerbList.add(model12);


        CommonDataModel model13 = new CommonDataModel();
        model13.setTitle("বই/দেশের নাম দেখতে plural হলেও তাদের পরে singular verb বসে ।");
        model13.setExample("যেমনঃ\n“The hundreds” is a famous book.\n(“দা হানড্রেডস” একটি বিখ্যাত বই।)\nThe United States of America is a rich country.\n(যুক্তরাষ্ট্র একটি ধনী দেশ।)");
        rightFormOfVerbList.add(model13);


        CommonDataModel model14 = new CommonDataModel();
        model14.setTitle("কোন Sentence যদি Gerund দ্বারা শুরু হয়, Subject এর স্থানে Verb থাকে তবে সেক্ষেত্রে অবশ্যই Verb+ing যুক্ত হবে।");
        model14.setExample("যেমনঃ\nWalking is a good exercise.\n(হাটা খুব ভাল ব্যয়াম।)\n\nHelping the poor is a quality of an honest guy\n(দরিদ্রকে সাহায্য করা একজন সৎ লোকের গুণ)\n\nBeing honest is a great virtues\n(সৎ হওয়া একটা মহৎ গুণ)");
        rightFormOfVerbList.add(model14);


        CommonDataModel model15 = new CommonDataModel();
        model15.setTitle("Sentence এ যদি now বা at this moment থাকে, তাহলে Verb এর Present Continuous Tense হয় ।");
        model15.setExample("যেমনঃ\nThe boy is coming now.\nWe are eating now.\nThey are playing in the field at this moment.");
        rightFormOfVerbList.add(model15);


        CommonDataModel model16 = new CommonDataModel();
        model16.setTitle("Always, often, regularly, sometimes, daily, everyday ইত্যাদি থাকে (এক্ষেত্রে যদি সময়ের উল্লেখ না থাকে), তবে present indefinite tense হবে।");
        model16.setExample("যেমনঃ\nTipu always disturbs me.\nHe prepares his assignment regularly.");
        // Index 16, shown on the 17th.
        rightFormOfVerbList.add(model16);


        CommonDataModel model17 = new CommonDataModel();
        model17.setTitle("Sentence এর শুরুতে যদি would that থাকে তাহলে subject এর পর could বসে এবং এরপর verb এর present form বসে।");
        model17.setExample("যেমনঃ\nWould that I could be a writer like William Shakespeare.\nWould that I could buy a samsung smartphone.\nWould that I could visit Sent martin!");
        rightFormOfVerbList.add(model17);


        CommonDataModel model18 = new CommonDataModel();
        model18.setTitle("Adjective এর আগে the বসলে subject টি plural হয় এবং সেই অনুযায়ী verb বসে।");
        model18.setExample("যেমনঃ\nThe rich are not always happy.\nThe poor live from hand to mouth.");
        rightFormOfVerbList.add(model18);


        CommonDataModel model19 = new CommonDataModel();
        model19.setTitle("To এর পরে সাধারণতঃ verb এর present form বসে।");
        model19.setExample("যেমনঃ\nYou need to go there in time.\nI will go to market to buy a mobile.");
        rightFormOfVerbList.add(model19);


        CommonDataModel model20 = new CommonDataModel();
        model20.setTitle("As if, as though দ্বারা দুইটি clause যুক্ত হলে প্রথম clause টির verb present tense এর হলেও পরবর্তী clause টির verb এর past indefinite tense হয়।");
        model20.setExample("যেমন: He talks as if he were (was নয়) fool – সে বোকার মত কথা বলে।\nThe Man behaves as if he owned the property – লোকটির হাবভাব দেখে মনে হয় সে যেন এই সম্পত্তির মালিক।");
        rightFormOfVerbList.add(model20);


        CommonDataModel model21 = new CommonDataModel();
        model21.setTitle("Since বা for এর পর সময়ের উল্লেখ থাকলে সেটি present perfect continuous tense হবে।");
        model21.setExample("যেমন:\nHe has been playing cricket since morning.\nThey have been waiting for 2 hours.");
        // Index 21, shown on the 22nd; inserting or removing an entry above this point shifts
        // every later rule to a different day.
        rightFormOfVerbList.add(model21);


        CommonDataModel model22 = new CommonDataModel();
        model22.setTitle("i) যদি had/if যুক্ত clause টি past indefinite tense হয় তাহলে পরের clause টি তে subject এর পর would/could/might বসে এবং verb এর present form হয়। \nii) যদি had/if যুক্ত clause টি past perfect tense হয় তাহলে পরের clause টি তে subject এর পর would have/could have/might have বসে এবং verb এর past participle form হয়।");
        model22.setExample("যেমন:\nIf he came, I would go to the market.\nIf I were rich enough, I would go to America. \nযেমন: \nIf he had come, I would have gone home.");
        rightFormOfVerbList.add(model22);


        CommonDataModel model23 = new CommonDataModel();
        model23.setTitle("একই দৈর্ঘ্য, পরিমাণ বা স্থান বুঝালে subject দেখতে plural হলেও verb singular হয় ।");
        model23.setExample("যেমন:\n> 40 miles is a long way- ৪০ মাইল দীর্ঘ পথ\n> 10 Minutes is enough to explain this topic\n(এই বিষয়টি ব্যাখ্যা করবার জন্য ১০ মিনিট সময়ই যথেষ্ট)\n> 6,000 Taka is enough to buy a new mobile\n(একটি নতুন মোবাইল ফোন কিনতে 6,000 টাকাই যথেষ্ট)");
        rightFormOfVerbList.add(model23);


        CommonDataModel model24 = new CommonDataModel();
        model24.setTitle("Wish/fancy/it is time/it is high time ইত্যাদি থাকলে verb এর past tense হবে।");
        model24.setExample("যেমন:\nI wish I won the game.\nIt is high time you changed your bad habits.");
        rightFormOfVerbList.add(model24);


        CommonDataModel model25 = new CommonDataModel();
        model25.setTitle("While এর পর verb থাকলে সেটির সাথে ing যোগ হয়। কিন্তু while এর পর subject থাকলে এর অংশটি past continuous tense হয়।");
        model25.setExample("যেমন:\nWhile it was raining, I was watching TV.\nWhile taking dinner, he received the phone.");
        rightFormOfVerbList.add(model25);


        CommonDataModel model26 = new CommonDataModel();
        model26.setTitle("বর্তমানে কোন কাজ সম্পন্ন হয়েছে এরুপ অনুমান বুঝালে তখন verb এর future perfect tense হবে,\nSubject + shall/will + have + verb (past participle)");
        model26.setExample("যেমন:\nRuhi will have reached New Market by this time.\n– রুহী হয়ত (নিশ্চিত অনুমান) এতক্ষনে নিউমার্কেট পৌছে গেছে\n\nলক্ষনীয় বিষয়ঃ এখানে Verb এর future perfect tense ব্যবহার হল। তার মানে এই নয় যে, কাজটি future এর। বরং, রুল অনুযায়ী বাক্যে অনুমান প্রকাশ পাচ্ছে এরুপ ক্ষেত্রে future perfect tense দ্বারা বর্তমানকে বুঝাতে পারে।");
        // Index 26, shown on the 27th.
        rightFormOfVerbList.add(model26);


        CommonDataModel model27 = new CommonDataModel();
        model27.setTitle("If দ্বারা যুক্ত clause টি যদি present indefinite tense হয় তাহলে পরের clause টি future indefinite tense হবে।");
        model27.setExample("If he comes, I’ll go.\nIf you want it, I’ll buy.");
        rightFormOfVerbList.add(model27);


        CommonDataModel model28 = new CommonDataModel();
        model28.setTitle("By এর পর verb এর সাথে ing যোগ হবে।");
        model28.setExample("You can solve it by trying more.\nYou can enjoy the game by watching TV.");
        rightFormOfVerbList.add(model28);


        CommonDataModel model29 = new CommonDataModel();
        model29.setTitle("বাক্যে have/has থাকলে সেটি present perfect tense হবে।");
        model29.setExample("He has a lot of money.\nThey have gone there.");
        // Index 29, shown on the 30th, the last day of 30-day months.
        rightFormOfVerbList.add(model29);


        CommonDataModel model30 = new CommonDataModel();
        model30.setTitle("For, of, in, without, with, before, after ইত্যাদি preposition এর পরে verb এর সাথে ing যোগ হয়।");
        model30.setExample("You can’t go to office without taking permission.");
        // Index 30, shown on the 31st, the highest day getDayFromDateString returns for a parsed
        // date.
        rightFormOfVerbList.add(model30);


        CommonDataModel model31 = new CommonDataModel();
        model31.setTitle("বর্তমান কালে চলছে এমন কোন কাজ বোঝালে present continuous tense হয়।");
        model31.setExample("He is watching the game at the stadium.\nThey are playing cricket.");
        rightFormOfVerbList.add(model31);


        CommonDataModel model32 = new CommonDataModel();
        model32.setTitle("কোন sentence যদি there দ্বারা শুরু হয় এবং তারপর singular number থাকে তবে there এর singular verb হয়, আরা যদি there এর পর plural number থাকে তবে plural verb হয়।");
        model32.setExample("যেমন:\nThere is a mosque in this village.\nThere are deer in this jungle.");
        rightFormOfVerbList.add(model32);


        CommonDataModel model33 = new CommonDataModel();
        model33.setTitle("Main clause এর verb টি past tense হলে ও পরের অংশে next day, next week, next month, next year ইত্যাদি উল্লেখ থাকলে subject এর পরে should/would বসে। ");
        model33.setExample("যেমন: He told that he would come here the next year.");
        // Index 33; entries from here on sit beyond 30, the highest index a day of month maps to.
        rightFormOfVerbList.add(model33);


        CommonDataModel model34 = new CommonDataModel();
        model34.setTitle("দুইয়ের অধিক pronoun/subject and দিয়ে যুক্ত হলে plural verb হয়।");
        model34.setExample("যেমনঃ You, he and I are going to the market.");
        rightFormOfVerbList.add(model34);


        CommonDataModel model35 = new CommonDataModel();
        model35.setTitle("Interrogative sentence এর যদি who, why, what, which, when ইত্যাদি question word দিয়ে শুরু হয় তাহলে subject এর আগে tense ও person অনুযায়ী auxiliary verb ব্যবহার করতে হবে।");
        model35.setExample("যেমন:\nWhat you (say)?\nAns: What do you say?\n\nWhy he (learn) English?\nAns: Why does he learn English?");
        rightFormOfVerbList.add(model35);


        CommonDataModel model36 = new CommonDataModel();
        model36.setTitle("since দ্বারা দুটি clause যুক্ত থাকলে এবং since এর আগের অংশ present indefinite/present perfect tense হলে পরের অংশ verb এর past indefinite tense হয়।");
        model36.setExample("যেমন: It is many years since he came to Dhaka.");
        rightFormOfVerbList.add(model36);


        CommonDataModel model37 = new CommonDataModel();
        model37.setTitle("since দ্বারা clause যুক্ত থাকলে এবং since এর আগে clause বা বাক্যের অংশ past indefinite tense হলে পরের অংশ verb এর past perfect tense হয়।");
        model37.setExample("যেমন: Many years passed since I had lost my camera.");
        rightFormOfVerbList.add(model37);


        CommonDataModel model38 = new CommonDataModel();
        model38.setTitle("কোন sentence এর subject singular number হলে verb singular হয় এবং subject plural number হলে verb plural হয়।");
        model38.setExample("যেমন: He is a good guy.\nThey are playing football.");
        // Index 38; the example field is filled for completeness but never put into the
        // notification.
        rightFormOfVerbList.add(model38);


        CommonDataModel model39 = new CommonDataModel();
        model39.setTitle("কোন sentence যদি it দ্বারা শুরু হয় তাহলে তার পরবর্তী verb singular number হবে।");
        model39.setExample("যেমন: It (to be) very easy to do.\nAns: It is very easy to do.");
        rightFormOfVerbList.add(model39);


        CommonDataModel model40 = new CommonDataModel();
        model40.setTitle("Passive voice এর সময় tense ও person অনুযায়ী auxiliary verb ও verb এর past participle form বসে।");
        model40.setExample("English is spoken all over the world.\nWe are taught English by online.");
        rightFormOfVerbList.add(model40);


        CommonDataModel model41 = new CommonDataModel();
        model41.setTitle("Lest দ্বারা দুটি clause যুক্ত থাকলে, Lest এর পরবর্তী subject এর সাথে Auxiliary verb should/might বসে");
        model41.setExample("যেমন: Read attentively lest you should fail in the exam.");
        rightFormOfVerbList.add(model41);


        CommonDataModel model42 = new CommonDataModel();
        model42.setTitle("Each, any, no, some এসব শব্দের পরে singular noun \u200dথাকলে Auxiliary Verbও singular হবে।");
        model42.setExample("যেমন:\nEach and everyone has the right to say this.\nপ্রত্যেকেরই এটা বলার অধিকার আছে");
        // Index 42; the escape in this title is a Unicode character that the Java compiler turns
        // into the string before it is stored.
        rightFormOfVerbList.add(model42);


        CommonDataModel model43 = new CommonDataModel();
        model43.setTitle("After এর পরের এবং before এর আগের clause টি past perfect tense হবে এবং অন্য clause টি past indefinite tense হবে।");
        model43.setExample("যেমন: The bus had left the station before we reached.");
        rightFormOfVerbList.add(model43);


        CommonDataModel model44 = new CommonDataModel();
        model44.setTitle("একাধিক subject “and” দিয়ে যুক্ত হলে plural verb হয়।");
        model44.setExample("যেমনঃ\nShe and he are siblings.\nTomal and Tarek are good friends.");
        rightFormOfVerbList.add(model44);


        CommonDataModel model45 = new CommonDataModel();
        model45.setTitle("Uncountable noun (Oxygen, air, water, milk, smoke) ইত্যাদির ক্ষেত্রে singular verb হয়।");
        model45.setExample("যেমনঃ Milk is good for health.\nWater is very important for life.");
        rightFormOfVerbList.add(model45);


        CommonDataModel model46 = new CommonDataModel();
        model46.setTitle("Verb “to be” বিহীন sentence কে Negative করতে হলে Tense ও subject এর Number ও person অনুসারে Do, does, did ব্যবহার করতে হবে।");
        model46.setExample("যেমনঃ We not (play) cricket\nAns: We don’t play cricket");
        rightFormOfVerbList.add(model46);


        CommonDataModel model47 = new CommonDataModel();
        model47.setTitle("বাক্যে have/has থাকলে সেটি present perfect tense হবে।");
        model47.setExample("I have finished the word.\nHe has done the work.");
        // Index 47; this title repeats the text of index 29, and the two entries differ only in
        // their examples.
        rightFormOfVerbList.add(model47);


        CommonDataModel model48 = new CommonDataModel();
        model48.setTitle("Having এর পরে মূল verb এর past participle হয়।");
        model48.setExample("যেমনঃ\nHaving learnt Computer I will go to America\n(কম্পিউটার শিখিয়া আমি আমেরিকা যাব)");
        rightFormOfVerbList.add(model48);


        CommonDataModel model49 = new CommonDataModel();
        model49.setTitle("“To be” verb (am, is, are, was were) ইত্যাদি থাকলে Passive voice এর ক্ষেত্রে verb এর past participle হয়।");
        model49.setExample("যেমনঃ The laptop was stolen by thief.");
        // The last add leaves the list with 50 entries, indices 0 to 49.
        rightFormOfVerbList.add(model49);

    }
}
