/*
 * Tests the vocabulary screens through Robolectric. The home card opens a two-column staggered
 * grid of categories, and each card starts VocabularyDetailTableActivity with a name extra and a
 * dataUrl extra under FEED. The table activity fetches its rows, expands a row when its more icon
 * is clicked, and closes its loading dialog when the fetch fails. The stub server starts once for
 * the class, and a Picasso provider is registered before each test so that pictures can load.
 */
package norvirio.education.englishrules.all_fragments;

import static norvirio.education.englishrules.Screens.idle;
import static norvirio.education.englishrules.Screens.itemCount;
import static norvirio.education.englishrules.Screens.texts;
import static norvirio.education.englishrules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.squareup.picasso.PicassoProvider;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.StubServer;
import norvirio.education.englishrules.all_activity.MainActivity;
import norvirio.education.englishrules.all_activity.VocabularyDetailTableActivity;

@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {

    /**
     * Base of every dataUrl extra; for example, the card "Fruits" maps to FEED + "fruits.json".
     */
    private static final String FEED = "http://www.app-feed.example/feed/vocabulary/";

    @BeforeClass
    public static void startStubs() throws Exception {
        StubServer.start();
    }

    @Before
    public void installPicassoProvider() {
        // A phone creates the content providers of the manifest at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "norvirio.education.englishrules.com.squareup.picasso");
    }

    @Test
    public void cardShowsTheMenuCategoriesAndOpensACategorysTable() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.vocabulary_cvId).performClick();
        idle();
        RecyclerView grid = home.findViewById(R.id.vocabulary_rvId);
        waitFor("the vocabulary menu", () -> itemCount(grid) > 0);
        idle();

        // A span count of 2 means the categories are laid out in two columns.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] names = {"Daily words", "Fruits", "Birds words", "Parts of Body"};
        int[] pictures = {R.drawable.default_icon, R.drawable.fruits, R.drawable.birds, R.drawable.human_body};
        assertEquals(names.length, itemCount(grid));
        for (int i = 0; i < names.length; i++) {
            // Looks each card up by its adapter position, so names[i] and pictures[i] line up with
            // item i.
            View card = grid.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) card.findViewById(R.id.name_tvId)).getText().toString());
            Drawable picture = ((ImageView) card.findViewById(R.id.image_ivId)).getDrawable();
            // Compares the resource the drawable was made from; the first category uses
            // default_icon rather than a picture of its own.
            assertEquals(pictures[i], shadowOf(picture).getCreatedFromResId());
        }

        // Position 1 is "Fruits", and the intent carries that name and its JSON URL. Position 3,
        // "Parts of Body", maps to parts-of-body.json.
        grid.getLayoutManager().findViewByPosition(1).performClick();
        Intent table = shadowOf(home).getNextStartedActivity();
        assertEquals(VocabularyDetailTableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("Fruits", table.getStringExtra("name"));
        assertEquals(FEED + "fruits.json", table.getStringExtra("dataUrl"));
        grid.getLayoutManager().findViewByPosition(3).performClick();
        assertEquals(FEED + "parts-of-body.json", shadowOf(home).getNextStartedActivity().getStringExtra("dataUrl"));
    }

    @Test
    public void tableRowsExpandToTheirDetailsAndMissingKeysShowBlank() throws Exception {
        // Builds the intent with the same extras a grid click sends, so the table is tested
        // without going through the home screen.
        Intent intent = new Intent().putExtra("name", "Fruits").putExtra("dataUrl", FEED + "fruits.json");
        VocabularyDetailTableActivity table = Robolectric
                .buildActivity(VocabularyDetailTableActivity.class, intent).setup().get();
        // The action bar title comes from the name extra.
        assertEquals("Fruits", ((TextView) table.findViewById(R.id.actionBarTitle_tvId)).getText().toString());
        RecyclerView rows = table.findViewById(R.id.vocabularyTable_rvId);
        waitFor("the table", () -> itemCount(rows) > 0);
        idle();

        // The second row has no synonym, antonym, example or picture; the third still shows.
        assertEquals(3, itemCount(rows));
        // Collapsed rows show only the word and its meaning.
        assertEquals(Arrays.asList("Apple", "আপেল"), texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("Mango", "আম"), texts(rows.getChildAt(1)));
        assertEquals(Arrays.asList("Banana", "কলা"), texts(rows.getChildAt(2)));

        View apple = rows.getChildAt(0);
        // Expanding a row adds the synonym, antonym and example, in that order; the apple has no
        // antonym, so that slot is "".
        apple.findViewById(R.id.more_ivId).performClick();
        assertEquals(Arrays.asList("Apple", "আপেল", "Pome", "", "An apple a day keeps the doctor away."),
                texts(apple));
        ImageView picture = apple.findViewById(R.id.relatedImage_ivId);
        // The picture loads asynchronously, so the test polls until the ImageView has a drawable.
        waitFor("the word's picture", () -> picture.getDrawable() != null);

        View mango = rows.getChildAt(1);
        mango.findViewById(R.id.more_ivId).performClick();
        // Mango lacks all three keys, so every slot shows "" and the row still renders.
        assertEquals(Arrays.asList("Mango", "আম", "", "", ""), texts(mango));

        // A second click collapses the row and hides the container; texts then returns only the
        // visible texts, and the loaded picture is kept.
        apple.findViewById(R.id.more_ivId).performClick();
        assertEquals(View.GONE, apple.findViewById(R.id.moreDataRowContainerId).getVisibility());
        assertNotNull(picture.getDrawable());
        assertEquals(Arrays.asList("Apple", "আপেল"), texts(apple));
    }

    @Test
    public void aTableTheFeedCannotServeClosesItsLoader() throws Exception {
        // The feed has no such table (404), and a picture is no JSON table (Retrofit's onFailure).
        for (String dataUrl : new String[]{FEED + "news-paper-words.json", "http://www.app-feed.example/images/word.png"}) {
            Intent intent = new Intent().putExtra("name", "News paper words").putExtra("dataUrl", dataUrl);
            Robolectric.buildActivity(VocabularyDetailTableActivity.class, intent).setup();
            // Captures the loader dialog that setup showed, then waits until it is no longer
            // showing.
            Dialog loader = ShadowDialog.getLatestDialog();
            waitFor("the loader to close after " + dataUrl, () -> !loader.isShowing());
        }
    }
}
