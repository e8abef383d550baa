/*
 * Fetches the spoken-rules feed, keeps every entry for the chapter screens and shows one row per
 * distinct chapter number. The AdapterMaker runs inside the success callback of
 * SectionCommon.loadFeed. There, Gson maps each element to a SpokenDataModel, and all entries are
 * published to GlobalVar.gSpokenDataModelList for SpokenChapterFragment to filter. The distinct
 * chapter numbers are then handed to the adapter.
 */
package norvirio.education.englishrules.all_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.Retrofit.RetrofitApiResponse;
import norvirio.education.englishrules.Retrofit.RetrofitClass;
import norvirio.education.englishrules.additional_class.GlobalVar;
import norvirio.education.englishrules.all_recyclerview_adapter.SpokenRulesRecyclerViewAdapter;
import norvirio.education.englishrules.model.SpokenDataModel;

/**
 * Loads the spoken feed into GlobalVar.gSpokenDataModelList and lists its chapters, each chapter
 * number once, in feed order.
 */
public class SpokenRulesFragment extends Fragment {

    public SpokenRulesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();
        RecyclerView spokenRulesRv = view.findViewById(R.id.section_rvId);
        SectionCommon.setHeader(this, view, "Spoken Rules");

        RetrofitApiResponse apiResponse = RetrofitClass.getRetrofitInstance().create(RetrofitApiResponse.class);
        SectionCommon.loadFeed(context, spokenRulesRv, apiResponse.getSpokenInfo(), new SectionCommon.AdapterMaker() {
            @Override
            public RecyclerView.Adapter<?> make(JsonArray feed) {
                // One Gson instance maps every element of this feed.
                Gson gson = new Gson();
                List<SpokenDataModel> spokenDataModelList = new ArrayList<>();
                ArrayList<String> chapterNumberList = new ArrayList<>();
                for (JsonElement jsonElement : feed) {
                    // Gson fills the model's fields from the JSON keys whose names match them, and
                    // leaves absent keys at their defaults.
                    SpokenDataModel model = gson.fromJson(jsonElement, SpokenDataModel.class);
                    spokenDataModelList.add(model);
                    // Only the first occurrence of each chapter is kept. With chapters 1, 1, 2, 1
                    // in the feed, the list becomes [1, 2].
                    if (!chapterNumberList.contains(model.getChapterNo())) {
                        chapterNumberList.add(model.getChapterNo());
                    }
                }
                // The shared list is replaced only on a successful load, so a failed call leaves
                // any earlier list in place. SpokenChapterFragment reads whatever is here when it
                // builds its view.
                GlobalVar.gSpokenDataModelList = spokenDataModelList;
                return new SpokenRulesRecyclerViewAdapter(context, chapterNumberList);
            }
        });
    }
}
