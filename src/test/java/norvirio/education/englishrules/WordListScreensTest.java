/*
 * Robolectric tests that drive word-list activities through one shared user script, on a fixed
 * 360x800 dp screen. Each test builds an activity from an intent. One helper checks the rows, the
 * pronounce button, search hits and misses, and adding and deleting favourites. A second helper
 * checks favourites whose entries overlap. Every action clicks a view and then idles the main
 * looper, so posted work finishes before the next read.
 */
package norvirio.education.englishrules;

import static norvirio.education.englishrules.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The five word-list screens from another version, each started by an explicit intent: browse,
 * search, favourites and pronounce.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WordListScreensTest {

    /**
     * The exact toast text expected when favourites are opened with none saved.
     */
    private static final String NO_FAVOURITES = "There is no data in Favorite list";

    /**
     * Reassigned on each build, and every helper acts on whichever activity is current.
     */
    private Activity screen;

    /**
     * Idles first, so a list rebuilt by the last click has laid out its rows before they are read.
     */
    private ListView list() {
        idle();
        return screen.findViewById(R.id.listword);
    }

    private String row(int position) {
        // getChildAt counts the rows on screen, so position is valid only for rows visible in the
        // 800dp window; 0 is the first visible row.
        View row = list().getChildAt(position);
        return ((TextView) row.findViewById(R.id.txtEnglisWord)).getText() + " = "
                + ((TextView) row.findViewById(R.id.txtBanglaWord)).getText();
    }

    private void tap(int button) {
        screen.findViewById(button).performClick();
        idle();
    }

    private void tapInRow(int position, int view) {
        list().getChildAt(position).findViewById(view).performClick();
        idle();
    }

    /**
     * In edit mode the row's checkbox brings up an alert, and its positive button is pressed to
     * delete the entry.
     */
    private void deleteFavourite(int position) {
        tapInRow(position, R.id.checkBox);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * words[i] pairs with shown[i], the first meaning a row shows, and full[i], the whole entry
     * that a search result shows.
     */
    private void browseSearchFavouritesAndPronounce(Class<? extends Activity> screenClass, Intent intent,
                                                    String[] words, String[] shown, String[] full) {
        screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        // The adapter count covers the whole list, not only the visible rows, so it must equal
        // words.length.
        assertEquals(words.length, list().getAdapter().getCount());
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i] + " = " + shown[i], row(i));
        }

        tapInRow(0, R.id.btnPronatuation);
        // Row 0's pronounce button must speak exactly its English word, read back from the last
        // TextToSpeech shadow.
        assertEquals(words[0], shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // A search for the second word must narrow the list to one row. That row shows the whole
        // entry full[1], not just the first meaning.
        TextView search = screen.findViewById(R.id.txtSearch);
        search.setText(words[1]);
        tap(R.id.btnSearch);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals(words[1] + " = " + full[1], row(0));
        // Clear brings back the full list.
        tap(R.id.btnTxtClear);
        assertEquals(words.length, list().getAdapter().getCount());
        // A word found in no entry gives the no-match toast.
        search.setText("Nothing");
        tap(R.id.btnSearch);
        assertEquals("Didn't match this word......", ShadowToast.getTextOfLatestToast());
        // ChildTerminology, unlike the others, leaves the unknown word in the box.
        assertEquals(screenClass == ChildTerminology.class ? "Nothing" : "", search.getText().toString());

        // Add mode shows a checkbox on each row. Ticking rows 1 and 2 and then opening favourites
        // must list those two words in that order.
        tap(R.id.btnAddF);
        assertEquals(View.VISIBLE, list().getChildAt(1).findViewById(R.id.checkBox).getVisibility());
        tapInRow(1, R.id.checkBox);
        tapInRow(2, R.id.checkBox);
        tap(R.id.btnF);
        assertEquals(2, list().getAdapter().getCount());
        assertEquals(words[1] + " = " + shown[1], row(0));
        assertEquals(words[2] + " = " + shown[2], row(1));

        // Deleting the top favourite, words[1], leaves words[2], and it is still there after
        // favourites are reopened.
        tap(R.id.btnEditF);
        deleteFavourite(0);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals(words[2] + " = " + shown[2], row(0));
        tap(R.id.btnF);
        assertEquals(words[2] + " = " + shown[2], row(0));
        tap(R.id.btnEditF);
        deleteFavourite(0);
        // Reset, so the toast read next can come only from this tap.
        ShadowToast.reset();
        tap(R.id.btnF);
        assertEquals(NO_FAVOURITES, ShadowToast.getTextOfLatestToast());
        // With no favourites the word list stays, for the suggestions and after a search.
        assertEquals(words.length, ((AutoCompleteTextView) search).getAdapter().getCount());
        // A search and clear with no favourites must again show the whole word list.
        search.setText(words[1]);
        tap(R.id.btnSearch);
        tap(R.id.btnTxtClear);
        assertEquals(words.length, list().getAdapter().getCount());
    }

    /**
     * shorter lies inside longer and ends its English or Bangla entry. Favourites hold whole
     * entries: shorter can be added after longer, and deleting it leaves longer whole.
     */
    private void favouritesKeepWholeEntries(int longer, int shorter) {
        // Captured while the full word list shows, to compare with the favourites rows later.
        String longerRow = row(longer);
        String shorterRow = row(shorter);
        tap(R.id.btnAddF);
        // longer is ticked first, so favourites show it at row 0 and shorter at row 1.
        tapInRow(longer, R.id.checkBox);
        tapInRow(shorter, R.id.checkBox);
        tap(R.id.btnF);
        assertEquals(2, list().getAdapter().getCount());
        assertEquals(longerRow, row(0));
        assertEquals(shorterRow, row(1));

        tap(R.id.btnEditF);
        // Deleting row 1, shorter, must leave longer's row text exactly as it was.
        deleteFavourite(1);
        tap(R.id.btnF);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals(longerRow, row(0));

        // A search cleared in add mode brings the word list back, where adding works alike.
        tap(R.id.btnAddF);
        ((TextView) screen.findViewById(R.id.txtSearch)).setText(longerRow.split(" = ")[0]);
        // The search uses longer's English word, taken from before " = " in its row.
        tap(R.id.btnSearch);
        tap(R.id.btnTxtClear);
        tapInRow(shorter, R.id.checkBox);
        tap(R.id.btnF);
        // shorter is appended after longer, so it is row 1 again.
        assertEquals(2, list().getAdapter().getCount());
        assertEquals(shorterRow, row(1));
    }

    @Test
    public void dailyWords() {
        // The same array serves as shown and full, since each entry here shows the same text in a
        // row and in a search result.
        String[] meanings = {"সকাল", "পানি", "বই", "বন্ধু", "বাড়ি", "সুপ্রভাত"};
        browseSearchFavouritesAndPronounce(DailyWords.class, new Intent(),
                new String[]{"Morning", "Water", "Book", "Friend", "House", "Good Morning"}, meanings, meanings);
        // Row 5, Good Morning, ends with row 0, Morning.
        favouritesKeepWholeEntries(5, 0);
    }

    @Test
    public void compoundWords() {
        String[] meanings = {"ব্ল্যাকবোর্ড", "সূর্যমুখী", "ফুটবল", "খাতা", "রংধনু", "টেবিল ফুটবল"};
        browseSearchFavouritesAndPronounce(CompaundWords.class, new Intent(),
                new String[]{"Blackboard", "Sunflower", "Football", "Notebook", "Rainbow", "Table Football"},
                meanings, meanings);
        // Row 5, Table Football, ends with row 2, Football.
        favouritesKeepWholeEntries(5, 2);
    }

    @Test
    public void magicalWords() {
        // Here several full entries add a second meaning after a slash, while the rows show only
        // the part before it.
        browseSearchFavouritesAndPronounce(MagicalWords.class, new Intent(),
                new String[]{"Please", "Sorry", "Welcome", "Excuse me", "Thank you", "Thank you very much"},
                new String[]{"দয়া করে", "দুঃখিত", "স্বাগতম", "মাফ করবেন", "ধন্যবাদ", "অনেক ধন্যবাদ"},
                new String[]{"দয়া করে/অনুগ্রহ করে", "দুঃখিত/মাফ করবেন", "স্বাগতম", "মাফ করবেন/শুনুন", "ধন্যবাদ", "অনেক ধন্যবাদ"});
        // Row 5, Thank you very much, contains row 4, Thank you.
        favouritesKeepWholeEntries(5, 4);
    }

    @Test
    public void newspaperWords() {
        browseSearchFavouritesAndPronounce(NewspaperWords.class, new Intent(),
                new String[]{"Election", "Budget", "Flood", "Verdict", "General Election"},
                new String[]{"নির্বাচন", "বাজেট", "বন্যা", "রায়", "সাধারণ নির্বাচন"},
                new String[]{"নির্বাচন", "বাজেট/আয়-ব্যয়ের হিসাব", "বন্যা/প্লাবন", "রায়", "সাধারণ নির্বাচন"});
        // Row 4, General Election, ends with row 0, Election.
        favouritesKeepWholeEntries(4, 0);
    }

    @Test
    public void childTerminologyOfEachMathematicsTopic() {
        // ChildTerminology picks its word list from the sub and terminology extras; Mathematics
        // with Geometry gives these five words.
        browseSearchFavouritesAndPronounce(ChildTerminology.class,
                new Intent().putExtra("sub", "Mathematics").putExtra("terminology", "Geometry"),
                new String[]{"Angle", "Circle", "Triangle", "Radius", "Right Angle"},
                new String[]{"কোণ", "বৃত্ত", "ত্রিভুজ", "ব্যাসার্ধ", "সমকোণ"},
                new String[]{"কোণ", "বৃত্ত", "ত্রিভুজ/তিন বাহু বিশিষ্ট ক্ষেত্র", "ব্যাসার্ধ", "সমকোণ"});
        favouritesKeepWholeEntries(4, 0);
        // The header shows the sub extra followed by the terminology extra in brackets.
        assertEquals("Mathematics(Geometry)",
                ((TextView) screen.findViewById(R.id.headerName)).getText().toString());

        // Other topics of the same subject load their own lists, and one row of each is checked.
        screen = Robolectric.buildActivity(ChildTerminology.class,
                new Intent().putExtra("sub", "Mathematics").putExtra("terminology", "Arithmetical")).setup().get();
        assertEquals("Sum = যোগফল", row(0));
        screen = Robolectric.buildActivity(ChildTerminology.class,
                new Intent().putExtra("sub", "Mathematics").putExtra("terminology", "Algebra")).setup().get();
        assertEquals("Variable = চলক", row(1));
    }
}
