/*
 * Checks the Form of Verbs and Small Talk lists opened from home after StubServer starts. Form of
 * Verbs rows alternate background colours and expand to show the past forms. The expanded state
 * stays with its position when views are recycled. Small Talk rows pair each phrase with its
 * meaning.
 */
package norvirio.education.englishrules.all_fragments;

import static norvirio.education.englishrules.Screens.idle;
import static norvirio.education.englishrules.Screens.itemCount;
import static norvirio.education.englishrules.Screens.texts;
import static norvirio.education.englishrules.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.StubServer;
import norvirio.education.englishrules.all_activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FormOfVerbsAndSmallTalkTest {

    @BeforeClass
    public static void startStubs() throws Exception {
        StubServer.start();
    }

    /**
     * Opens a section by its card and returns its list once rows have arrived. The extra idle lets
     * them be laid out, so getChildAt returns rows.
     */
    private static RecyclerView open(MainActivity home, int card) throws Exception {
        home.findViewById(card).performClick();
        idle();
        RecyclerView rows = home.findViewById(R.id.section_rvId);
        waitFor("the rows", () -> itemCount(rows) > 0);
        idle();
        return rows;
    }

    /**
     * Rows must have a plain colour background, or the cast fails.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void formOfVerbsRowsAreStripedAndExpandToThePastForms() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = open(home, R.id.formOfVerbsCvId);
        assertEquals(15, itemCount(rows));
        View go = rows.getChildAt(0);
        assertEquals(Arrays.asList("Go", "যাওয়া"), texts(go));
        assertEquals(Arrays.asList("Eat", "খাওয়া"), texts(rows.getChildAt(1)));
        // Rows are striped: position 0 is white and position 1 light gray.
        assertEquals(ContextCompat.getColor(home, R.color.white), background(go));
        assertEquals(ContextCompat.getColor(home, R.color.light_gray), background(rows.getChildAt(1)));

        // The same button toggles, so a second tap returns the row to its two collapsed texts.
        go.findViewById(R.id.more_ivId).performClick();
        assertEquals(Arrays.asList("Go", "যাওয়া", "Went", "Gone"), texts(go));
        go.findViewById(R.id.more_ivId).performClick();
        assertEquals(Arrays.asList("Go", "যাওয়া"), texts(go));

        // Row 1 is expanded, and then the list is scrolled to its end and back so that views are
        // recycled and rebound. Afterwards row 1 must still show four texts and row 0 only two, so
        // the expanded state follows the position and not the reused view.
        rows.getChildAt(1).findViewById(R.id.more_ivId).performClick();
        rows.scrollToPosition(14);
        idle();
        rows.scrollToPosition(0);
        idle();
        assertEquals(Arrays.asList("Eat", "খাওয়া", "Ate", "Eaten"),
                texts(rows.findViewHolderForAdapterPosition(1).itemView));
        assertEquals(Arrays.asList("Go", "যাওয়া"), texts(rows.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void smallTalkRowsShowEachPhraseAndItsMeaning() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = open(home, R.id.smallTalk_cvId);
        // Four rows; the first and last are checked to confirm both ends of the list.
        assertEquals(4, itemCount(rows));
        assertEquals(Arrays.asList("How are you?", "তুমি কেমন আছ?"), texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("See you later.", "পরে দেখা হবে।"), texts(rows.getChildAt(3)));
    }
}
