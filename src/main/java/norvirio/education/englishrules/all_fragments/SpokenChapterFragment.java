/*
 * Builds one chapter's list with no network call, by filtering the spoken entries already held in
 * GlobalVar. It reads the chapter number from its arguments and shows it in the header title. It
 * keeps the entries whose chapter number matches, in their original order, and shows them in a
 * vertical list.
 */
package norvirio.education.englishrules.all_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.additional_class.GlobalVar;
import norvirio.education.englishrules.all_recyclerview_adapter.SpokenChapterDetailRecyclerViewAdapter;
import norvirio.education.englishrules.model.SpokenDataModel;

/**
 * Lists the articles of the chapter named by the "chapterName" argument, from the list that
 * SpokenRulesFragment loaded.
 */
public class SpokenChapterFragment extends Fragment {

    public SpokenChapterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is compared with String.equals, so the match is exact. With "2", only
        // entries whose getChapterNo() is exactly "2" are kept. An entry with a null chapter
        // number never matches, because equals is called on chapterName.
        String chapterName = getArguments().getString("chapterName");
        // With chapterName "2", the title reads "Rules Chapter 2".
        SectionCommon.setHeader(this, view, "Rules Chapter " + chapterName);

        // An ArrayList, because the adapter hands it on in an intent as Serializable.
        ArrayList<SpokenDataModel> articleList = new ArrayList<>();
        // GlobalVar.gSpokenDataModelList must already hold the feed, and SpokenRulesFragment
        // assigns it when its feed loads.
        for (SpokenDataModel model : GlobalVar.gSpokenDataModelList) {
            if (chapterName.equals(model.getChapterNo())) {
                articleList.add(model);
            }
        }
        RecyclerView chapterRv = view.findViewById(R.id.section_rvId);
        chapterRv.setLayoutManager(new LinearLayoutManager(getContext()));
        chapterRv.setAdapter(new SpokenChapterDetailRecyclerViewAdapter(getContext(), articleList));
    }
}
