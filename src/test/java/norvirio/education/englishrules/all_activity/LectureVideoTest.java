/*
 * Checks the lecture video screen against StubServer, which must be started before any activity is
 * built. The grid fills page by page as the end is reached, and the page loader dialog opens and
 * closes around each load. Tapping a video passes it on to the player activity. The tests wait on
 * conditions through the Screens helpers instead of fixed sleeps, so background loads and image
 * downloads can finish first.
 */
package norvirio.education.englishrules.all_activity;

import static norvirio.education.englishrules.Screens.idle;
import static norvirio.education.englishrules.Screens.itemCount;
import static norvirio.education.englishrules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LectureVideoTest {

    @BeforeClass
    public static void startStubs() throws Exception {
        StubServer.start();
    }

    /**
     * Bringing the last row into view is how the tests ask the screen for its next page; idle lets
     * the resulting layout and load start before the caller waits.
     */
    private static void scrollToEnd(RecyclerView videos) {
        videos.scrollToPosition(itemCount(videos) - 1);
        idle();
    }

    @Test
    public void gridShowsTheNewestVideosAndLoadsTheNextPagesAtTheEnd() throws Exception {
        // A phone creates the content providers of the manifest at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "norvirio.education.englishrules.com.squareup.picasso");
        Lecture_video_Activity lectures = Robolectric.buildActivity(Lecture_video_Activity.class).setup().get();
        RecyclerView videos = lectures.findViewById(R.id.youtuberecyclerViewId);
        // Four rows are the least the tests take as proof that the first page has arrived.
        waitFor("the first page", () -> itemCount(videos) >= 4);
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        View newest = videos.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Present Indefinite Tense",
                ((TextView) newest.findViewById(R.id.thumbnail_title_iv_Id)).getText().toString());
        ImageView thumbnail = newest.findViewById(R.id.thumbnail_iv_Id);
        // Waits for a BitmapDrawable whose bitmap is 64 pixels wide, which is the image these
        // tests expect once the thumbnail has downloaded.
        waitFor("the thumbnail", () -> {
            Drawable shown = thumbnail.getDrawable();
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 64;
        });

        // No scrolling comes before this wait, so the test expects the second page to load without
        // it. Only the scroll after it brings the count to the expected ten.
        waitFor("the second page", () -> itemCount(videos) >= 8);
        scrollToEnd(videos);
        waitFor("the last page", () -> itemCount(videos) >= 10);
        // The latest dialog is captured here so that a later identity check can show that no new
        // loader was opened.
        Dialog lastPageLoader = ShadowDialog.getLatestDialog();
        waitFor("the last page's loader to close", () -> !lastPageLoader.isShowing());
        // The last page has no nextPageToken: its videos are added once and nothing more loads.
        scrollToEnd(videos);
        // The same dialog instance means the second scroll to the end opened no loader, so no
        // further request was started.
        assertSame(lastPageLoader, ShadowDialog.getLatestDialog());
        assertEquals(10, itemCount(videos));
        Set<String> titles = new HashSet<>();
        // Each row is scrolled into view before it is read, because
        // findViewHolderForAdapterPosition returns null for a position that is not laid out. Ten
        // distinct titles show that no page was added twice.
        for (int i = 0; i < 10; i++) {
            videos.scrollToPosition(i);
            idle();
            titles.add(((TextView) videos.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.thumbnail_title_iv_Id)).getText().toString());
        }
        assertEquals(10, titles.size());
    }

    @Test
    public void aChannelsOnlyPageHasNoNextPageTokenAndIsShownWhole() throws Exception {
        Lecture_video_Activity lectures = Robolectric.buildActivity(Lecture_video_Activity.class).setup().get();
        RecyclerView videos = lectures.findViewById(R.id.youtuberecyclerViewId);
        waitFor("the first page", () -> itemCount(videos) >= 4);
        // The task is built as an inner instance of the activity, and its two steps are called
        // directly on the test thread. The page's result therefore reaches the grid before idle
        // and the asserts run.
        Lecture_video_Activity.GetAllVideos onlyPage = lectures.new GetAllVideos();
        onlyPage.onPostExecute(onlyPage.doInBackground("https://www.googleapis.com/youtube/v3/search"
                + "?key=YOUR_API_KEY&pageToken=page-3&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500"));
        idle();
        // The grid held at least four rows before this call and holds exactly two after it, so
        // processing this page leaves only that page's videos.
        assertEquals(2, itemCount(videos));
        assertEquals("Daily Vocabulary",
                ((TextView) videos.findViewHolderForAdapterPosition(1).itemView
                        .findViewById(R.id.thumbnail_title_iv_Id)).getText().toString());
    }

    @Test
    public void leavingWhileTheVideosLoadClosesTheLoader() {
        List<Runnable> pending = new ArrayList<>();
        // Queued tasks are collected and never run, so the load cannot finish and the loader is
        // still showing when the activity is torn down.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        ActivityController<Lecture_video_Activity> lectures = Robolectric.buildActivity(Lecture_video_Activity.class).setup();
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // Taking the activity through pause, stop and destroy is what must close the loader. The
        // dialog is not dismissed anywhere else in this test.
        lectures.pause().stop().destroy();
        assertFalse(loader.isShowing());
    }

    @Test
    public void tappingAVideoPlaysItInThePlayer() throws Exception {
        Lecture_video_Activity lectures = Robolectric.buildActivity(Lecture_video_Activity.class).setup().get();
        RecyclerView videos = lectures.findViewById(R.id.youtuberecyclerViewId);
        waitFor("the first page", () -> itemCount(videos) >= 4);
        // The second row is tapped, so the expected embed URL belongs to that video and not to the
        // first row.
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(lectures).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());

        // The player is built from the very intent the tap started, so the URL it loads shows what
        // the tap passed on.
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        WebView web = player.findViewById(R.id.youtubePlayer_wvId);
        assertEquals("https://www.youtube.com/embed/vid09", shadowOf(web).getLastLoadedUrl());
    }
}
