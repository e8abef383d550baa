package norvirio.education.englishrules.all_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import norvirio.education.englishrules.R;

/**
 * One page of SpokenChapterDetailActivity's pager: the text of one article. The text is kept in
 * the arguments, so a page that the system recreates shows it again.
 */
public class SpokenChapterDetailFragment extends Fragment {

    private static final String ARG_MESSAGE = "message";

    public SpokenChapterDetailFragment() {
        // Required empty public constructor
    }

    public SpokenChapterDetailFragment(String message) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_spoken_chapter_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView dtlTv = view.findViewById(R.id.dtl_tvId);
        dtlTv.setText(getArguments().getString(ARG_MESSAGE));
    }
}
