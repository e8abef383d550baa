/*
 * Shows the rules as pages of a ViewPager2 and opens it at the page given by the position
 * argument. The list comes from a static field, not from the arguments, so it must already be
 * filled when this view is created.
 */
package norvirio.education.englishrules.all_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.additional_class.GlobalVar;
import norvirio.education.englishrules.all_recyclerview_adapter.RightFormOfVerbDetailsRecyclerViewAdapter;

/**
 * Pages through the rules in GlobalVar.gRightFormOfVerbList, starting at the "position" argument.
 */
public class RightFormOfVerbDetailsFragment extends Fragment {

    public RightFormOfVerbDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_right_form_of_verb_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SectionCommon.setHeader(this, view, null);
        ViewPager2 viewPager2 = view.findViewById(R.id.rightFormOfVerbDetails_vpId);
        viewPager2.setAdapter(new RightFormOfVerbDetailsRecyclerViewAdapter(GlobalVar.gRightFormOfVerbList, viewPager2));
        // This must follow setAdapter, because the pager has no items to move to before then.
        // Passing false jumps straight to the page without the scroll animation. A position
        // argument that is absent reads as 0, the first rule.
        viewPager2.setCurrentItem(getArguments().getInt("position"), false);
    }
}
