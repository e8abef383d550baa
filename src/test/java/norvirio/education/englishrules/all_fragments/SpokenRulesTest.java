/*
 * Drives the spoken-rules flow through Robolectric, starting from the home screen. Clicking the
 * card loads a chapter list, clicking a chapter shows its articles in the fragment at
 * pageChangeID, and clicking an article starts SpokenChapterDetailActivity, whose ViewPager pages
 * through that chapter. StubServer is started once for the class so the data loads have something
 * to answer them. After each click, idle and waitFor let the asynchronous work finish before the
 * assertions read any views.
 */
package norvirio.education.englishrules.all_fragments;

import static norvirio.education.englishrules.Screens.idle;
import static norvirio.education.englishrules.Screens.itemCount;
import static norvirio.education.englishrules.Screens.texts;
import static norvirio.education.englishrules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.StubServer;
import norvirio.education.englishrules.all_activity.MainActivity;
import norvirio.education.englishrules.all_activity.SpokenChapterDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class SpokenRulesTest {

    @BeforeClass
    public static void startStubs() throws Exception {
        StubServer.start();
    }

    /**
     * Asks the adapter for the fragment at the pager's current position and returns the first text
     * in that fragment's view, which is the text of the page on screen.
     */
    private static String page(ViewPager pager) {
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return texts(shown.getView()).get(0);
    }

    @Test
    public void chaptersListTheirArticlesAndAnArticlePagesOnThroughItsChapter() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.spokenRules_cvId).performClick();
        idle();
        RecyclerView chapters = home.findViewById(R.id.section_rvId);
        // Chapters arrive asynchronously, so this polls until the list has items; the idle after
        // it lets the rows bind so that getChildAt returns filled views.
        waitFor("the chapters", () -> itemCount(chapters) > 0);
        idle();
        assertEquals(Collections.singletonList("Rules Chapter 1"), texts(chapters.getChildAt(0)));
        assertEquals(Collections.singletonList("Rules Chapter 2"), texts(chapters.getChildAt(1)));
        assertEquals(2, itemCount(chapters));

        // The article list reuses the id section_rvId, so the lookup goes through the view of the
        // fragment at pageChangeID and does not return the chapter list.
        chapters.getChildAt(1).performClick();
        idle();
        RecyclerView articles = home.getSupportFragmentManager().findFragmentById(R.id.pageChangeID)
                .getView().findViewById(R.id.section_rvId);
        assertEquals(3, itemCount(articles));
        assertEquals(Arrays.asList("1.", "Asking politely"), texts(articles.getChildAt(0)));
        assertEquals(Arrays.asList("3.", "Saying sorry"), texts(articles.getChildAt(2)));

        // Robolectric records the started intent but does not launch the activity, so the reader
        // is built from that intent by hand.
        articles.getChildAt(1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(SpokenChapterDetailActivity.class.getName(), detail.getComponent().getClassName());
        SpokenChapterDetailActivity reader = Robolectric.buildActivity(SpokenChapterDetailActivity.class, detail)
                .setup().get();
        ViewPager pager = reader.findViewById(R.id.pager);
        // Clicking article 2 opens on article 2 with two pages, so the pager holds the clicked
        // article and the one after it (article 3, "Saying sorry").
        assertEquals("Answer help with \"Thank you\"; reply to thanks with \"You are welcome\".", page(pager));
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idle();
        assertEquals("Say \"Sorry\" or \"Excuse me\" to apologise or to get attention.", page(pager));
    }
}
