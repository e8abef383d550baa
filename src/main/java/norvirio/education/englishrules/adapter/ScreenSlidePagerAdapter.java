/*
 * Pages through spoken-chapter detail fragments starting at chapter cPosition, shifting each page
 * index by cPosition into the list.
 */
package norvirio.education.englishrules.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import norvirio.education.englishrules.all_fragments.SpokenChapterDetailFragment;
import norvirio.education.englishrules.model.SpokenDataModel;

/**
 * Pager adapter that shows the spoken chapter details in sequence,
 * starting from the item at cPosition.
 */
public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    int cPosition;
    List<SpokenDataModel> dataModelsList;

    public ScreenSlidePagerAdapter(FragmentManager fm, List<SpokenDataModel> modelsList, int cPosition) {
        super(fm);
        this.dataModelsList = modelsList;
        this.cPosition = cPosition;
    }

    @Override
    public Fragment getItem(int position) {
        // With 10 chapters and cPosition 3, page 0 reads item 3 and the last page, 6, reads item
        // 9.
        String message = dataModelsList.get(cPosition + position).getDtl();
        return new SpokenChapterDetailFragment(message);

    }

    @Override
    public int getCount() {
        // Counts only the chapters from cPosition onward, so cPosition must lie between 0 and the
        // list size.
        return dataModelsList.size() - cPosition;
    }
}
