/*
 * Drives the more menu on each screen other than home. That covers each section fragment, the
 * first detail screen under Spoken Rules and under Right Form of Verb, the lecture video activity,
 * the vocabulary table and the spoken chapter reader. Each check taps the three links and then
 * Exit. Exit finishes the host, so every section check starts from a freshly built MainActivity.
 * The detail activities are given the extras they read from their starting intent.
 */
package norvirio.education.englishrules.all_activity;

import static norvirio.education.englishrules.Screens.idle;
import static norvirio.education.englishrules.Screens.itemCount;
import static norvirio.education.englishrules.Screens.tapMenuItem;
import static norvirio.education.englishrules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.StubServer;
import norvirio.education.englishrules.model.SpokenDataModel;

/** The more menu of every screen but home (MainActivityTest has that one). */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @BeforeClass
    public static void startStubs() throws Exception {
        StubServer.start();
    }

    /**
     * Only URL prefixes are checked, so one list fits every screen whatever page of each site it
     * links to. The extra message arguments show the actual URL or the screen class when a check
     * fails.
     */
    private static void checkMenu(Activity host, View more) {
        String[][] links = {{"YouTube", "https://www.youtube.com/channel/"},
                {"Facebook", "https://web.facebook.com/"}, {"Twitter", "https://twitter.com/"}};
        for (String[] link : links) {
            tapMenuItem(more, link[0]);
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertTrue(opened.getDataString(), opened.getDataString().startsWith(link[1]));
        }
        tapMenuItem(more, "Exit");
        assertTrue(host.getClass().getSimpleName(), host.isFinishing());
    }

    /** Opens a section from home, then steps further in by tapping the first row, as often as asked. */
    private static void checkSection(int card, int deeper) throws Exception {
        // A fresh home is needed for each call, because the Exit tap in checkMenu finishes the
        // activity it runs on.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(card).performClick();
        idle();
        for (int i = 0; i < deeper; i++) {
            // The fragment is looked up again on each pass, because tapping a row replaces the
            // fragment in pageChangeID.
            View section = home.getSupportFragmentManager().findFragmentById(R.id.pageChangeID).getView();
            // Only Spoken Rules and Right Form of Verb are stepped into, so only their two list
            // ids are handled here.
            RecyclerView rows = section.findViewById(card == R.id.spokenRules_cvId ? R.id.section_rvId : R.id.rightFormOfVerb_rvId);
            waitFor("the rows", () -> itemCount(rows) > 0);
            // idle after the wait lets the rows be laid out, so getChildAt(0) has a view to tap.
            idle();
            rows.getChildAt(0).performClick();
            idle();
        }
        // The menu button is taken from the fragment's own view, since each section carries its
        // own copy.
        checkMenu(home, home.getSupportFragmentManager().findFragmentById(R.id.pageChangeID)
                .getView().findViewById(R.id.moreOption_ivId));
    }

    @Test
    public void everyScreensMenuOpensTheLinksAndExits() throws Exception {
        int[] cards = {R.id.spokenRules_cvId, R.id.vocabulary_cvId, R.id.formOfVerbsCvId,
                R.id.rightFromOfVerb_cvId, R.id.smallTalk_cvId, R.id.feedbackId};
        for (int card : cards) {
            // A depth of zero checks the first screen of each section, and the next two calls go
            // one screen further.
            checkSection(card, 0);
        }
        checkSection(R.id.spokenRules_cvId, 1);
        checkSection(R.id.rightFromOfVerb_cvId, 1);

        Activity lectures = Robolectric.buildActivity(Lecture_video_Activity.class).setup().get();
        checkMenu(lectures, lectures.findViewById(R.id.moreOption_ivId));

        // The table screen reads its title and feed address from the name and dataUrl extras.
        Intent table = new Intent().putExtra("name", "Fruits")
                .putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/fruits.json");
        Activity words = Robolectric.buildActivity(VocabularyDetailTableActivity.class, table).setup().get();
        checkMenu(words, words.findViewById(R.id.moreOption_ivId));

        SpokenDataModel article = new SpokenDataModel();
        article.setDtl("An article.");
        ArrayList<SpokenDataModel> chapter = new ArrayList<>();
        chapter.add(article);
        // The reader receives a one-article chapter and opens it at position 0.
        Intent reading = new Intent().putExtra("position", 0).putExtra("spokenDataModelList", chapter);
        Activity reader = Robolectric.buildActivity(SpokenChapterDetailActivity.class, reading).setup().get();
        checkMenu(reader, reader.findViewById(R.id.moreOption_ivId));
    }
}
