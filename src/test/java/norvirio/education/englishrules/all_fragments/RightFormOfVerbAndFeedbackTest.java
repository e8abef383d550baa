/*
 * Checks the Right Form of Verb section and the Feedback section opened from home. The rule list
 * shows fifty numbered titles. Tapping a rule opens a pager at that same rule, and the pager moves
 * on to the next rule. Feedback's rate button opens this app's store page, and its back icon
 * returns to home.
 */
package norvirio.education.englishrules.all_fragments;

import static norvirio.education.englishrules.Screens.idle;
import static norvirio.education.englishrules.Screens.itemCount;
import static norvirio.education.englishrules.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.additional_class.GlobalVar;
import norvirio.education.englishrules.all_activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RightFormOfVerbAndFeedbackTest {

    /**
     * ViewPager2 keeps its pages in a RecyclerView as its first child, so the current page is read
     * from the holder at the current item.
     */
    private static View page(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    @Test
    public void fiftyRulesListedAndARulePagesOnToTheNext() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.rightFromOfVerb_cvId).performClick();
        idle();
        RecyclerView rules = home.findViewById(R.id.rightFormOfVerb_rvId);
        // The label number is the position plus one: position 2 shows "Rule:-3." and position 49
        // shows "Rule:-50.".
        assertEquals(50, itemCount(rules));
        String third = GlobalVar.gRightFormOfVerbList.get(2).getTitle();
        assertEquals(Arrays.asList("Rule:-3.", third), texts(rules.getChildAt(2)));
        // Position 49 is scrolled into view first, because its holder is null until it has been
        // laid out.
        rules.scrollToPosition(49);
        idle();
        assertEquals("Rule:-50.", texts(rules.findViewHolderForAdapterPosition(49).itemView).get(0));
        rules.scrollToPosition(0);
        idle();

        // Tapping position 2 opens the pager on that rule, whose page shows its number, title and
        // example.
        rules.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        ViewPager2 pager = home.findViewById(R.id.rightFormOfVerbDetails_vpId);
        assertEquals(Arrays.asList("3. " + third, GlobalVar.gRightFormOfVerbList.get(2).getExample()),
                texts(page(pager)));
        // Moving to item 3 shows rule 4, so the pager numbers its pages with the same
        // position-plus-one rule as the list.
        pager.setCurrentItem(3);
        idle();
        assertEquals("4. " + GlobalVar.gRightFormOfVerbList.get(3).getTitle(), texts(page(pager)).get(0));
    }

    @Test
    public void feedbackOpensThisAppsStorePageAndBackReturnsHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.feedbackId).performClick();
        idle();
        home.findViewById(R.id.rateApp_btnId).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=norvirio.education.englishrules",
                store.getDataString());

        // The back icon has to pop the section, leaving the container empty.
        home.findViewById(R.id.backIcon_ivId).performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.pageChangeID));
    }
}
