/*
 * Shows the vocabulary menu screen as a two-column grid fetched over the network. On view creation
 * it wires the back and more-option icons and shows a loading dialog. It then enqueues a Retrofit
 * request. The response callback turns entries of the "3" array under the "vocabulary" object into
 * VocabularyDataModel items, hands them to VocabularyRecyclerViewAdapter and closes the dialog.
 * The dialog field is set before the request is enqueued, so both callbacks can dismiss it. The
 * more-option icon opens a popup menu whose items open external pages or end the task's
 * activities.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.Retrofit.RetrofitApiResponse;
import norvirio.education.englishrules.Retrofit.RetrofitClass;
import norvirio.education.englishrules.all_recyclerview_adapter.VocabularyRecyclerViewAdapter;
import norvirio.education.englishrules.model.VocabularyDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VocabularyFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Context mContext;
    private View mView;
    /**
     * Filled by the network callback and created fresh in each onViewCreated, so a recreated view
     * starts from an empty list rather than appending to old items.
     */
    private List<VocabularyDataModel> vocabularyDataModelList;
    /**
     * Set by loaderProgressMessage before the request is enqueued, and dismissed by whichever
     * callback runs.
     */
    private AlertDialog dialog;
    private ImageView backIconIv;
    private ImageView moreOptionIv;
    private RecyclerView vocabularyRv;
    /**
     * Holds the body of the last successful response, which is null when that response had no
     * body.
     */
    private JsonObject vocabularyObjectResponse;

    public VocabularyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument Bundle, which the framework restores when it recreates
     * the fragment; values passed through a constructor would be lost then. onCreate reads them
     * back.
     */
    public static VocabularyFragment newInstance(String param1, String param2) {
        VocabularyFragment fragment = new VocabularyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vocabulary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext and mView must be set here, before the helper calls below, because
        // allInitialization, allEventClickListener and loaderProgressMessage read these fields.
        mContext=getContext();
        mView=getView();
        backIconIv=getView().findViewById(R.id.backIcon_ivId);
        vocabularyRv=view.findViewById(R.id.vocabulary_rvId);
        vocabularyDataModelList=new ArrayList<>();

        backIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Order matters: allInitialization looks up moreOptionIv, and allEventClickListener then
        // dereferences it.
        allInitialization();
        allEventClickListener();
        //Loader and progress message
        loaderProgressMessage();
        // The loading dialog is already showing by this point. Retrofit on Android delivers
        // enqueue callbacks on the main thread, so the callbacks below can touch views directly.
        RetrofitApiResponse retrofitApiResponse= RetrofitClass.getRetrofitInstance().create(RetrofitApiResponse.class);
        Call<JsonObject> vocabularyMenuCall=retrofitApiResponse.getVocabularyFromMenuInfo();
        vocabularyMenuCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
               // For a non-2xx status no list is built and no adapter is attached.
               if (response.isSuccessful()){
                   vocabularyObjectResponse=response.body();
                   if(vocabularyObjectResponse!=null){
                       JsonObject vocabularyJsonObject=vocabularyObjectResponse.getAsJsonObject("vocabulary");
                       // Only the array keyed "3" inside "vocabulary" is read. Each element must
                       // carry string fields "name" and "data-url".
                       JsonArray jsonArray=vocabularyJsonObject.getAsJsonArray("3");
                       for (JsonElement jsonElement: jsonArray) {
                           JsonObject jsonObject=jsonElement.getAsJsonObject();
                           String menuName=jsonObject.get("name").getAsString();
                           String menuNameDataUrl=jsonObject.get("data-url").getAsString();
                           // The comparison ignores case, so entries named "Tools" or "GRE" are
                           // skipped while any other name, such as "Idioms", is added.
                           if(!menuName.equalsIgnoreCase("tools")&&(!menuName.equalsIgnoreCase("gre"))){
                               VocabularyDataModel vocabularyDM=new VocabularyDataModel();
                               vocabularyDM.setName(menuName);
                               vocabularyDM.setDataUrl(menuNameDataUrl);
                               vocabularyDataModelList.add(vocabularyDM);
                               Log.e("TAG", "onResponse: ");
                           }
                       }
                   }
                   // Reached even when the body was null, which shows an empty grid.
                   VocabularyRecyclerViewAdapter vocabularyRecyclerViewAdapter=new VocabularyRecyclerViewAdapter(mContext,vocabularyDataModelList);
                   // Two vertical columns. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets items move
                   // between columns to fill gaps left by uneven item heights.
                   StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                   staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                   vocabularyRv.setLayoutManager(staggeredGridLayoutManager);
                   // Tells the RecyclerView that adapter changes do not alter its own size, so it
                   // can skip measuring itself again.
                   vocabularyRv.setHasFixedSize(true);
                   vocabularyRv.setAdapter(vocabularyRecyclerViewAdapter);
               }
               // Closed on an error status too, so the screen is not left blocked.
               dialog.dismiss();
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure only the dialog is closed, and the grid is left without an
                // adapter.
                dialog.dismiss();
            }
        });
    }

    private void allInitialization() {
        moreOptionIv=mView.findViewById(R.id.moreOption_ivId);
    }

    /**
     * A new popup is built on each tap and anchored to the tapped icon.
     */
    private void allEventClickListener() {
        moreOptionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu=new PopupMenu(mContext,v);
                popupMenu.getMenuInflater().inflate(R.menu.more_menu,popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each link item opens through ACTION_VIEW, so the system chooses the app
                        // or browser that handles the page.
                        switch (item.getItemId()){
                            case R.id.facebook_menu_id:
                                Intent facebookIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/sample.page"));
                                startActivity(facebookIntent);
                                break;
                            case R.id.twitter_menu_id:
                                Intent twitterIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sample_page"));
                                startActivity(twitterIntent);
                                break;
                            case R.id.youtube_menu_id:
                                Intent youtubeIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/SAMPLE_CHANNEL_ID"));
                                startActivity(youtubeIntent);
                                break;
                            case R.id.exit_menu_id:
                                // finishAffinity finishes this activity and every activity below
                                // it in the task that shares its affinity.
                                getActivity().finishAffinity();
                                break;
                        }
                        return false;
                    }
                });
            }
        });
    }

    private void loaderProgressMessage() {
        //Loader and progress message
        View view= LayoutInflater.from(mContext).inflate(R.layout.custom_progress_dialog,null,false);
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        // Because the dialog is not cancelable, Back and outside taps do not close it; only the
        // dismiss calls in the request callbacks end it.
        builder.setCancelable(false).setView(view);
        dialog=builder.create();
        dialog.show();
    }
}
