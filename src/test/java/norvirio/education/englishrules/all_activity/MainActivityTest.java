/*
 * Checks the home screen. Each card swaps in its section fragment or starts the lecture video
 * activity. The related apps row opens a store page, and the more menu opens the social links or
 * finishes the activity. The daily alarm is scheduled, and firing it posts a notification with the
 * rule for the current day of the month. Every test builds its own MainActivity after StubServer
 * has started. The sections are found through the fragment in the pageChangeID container, which is
 * null while home is showing.
 */
package norvirio.education.englishrules.all_activity;

import static norvirio.education.englishrules.Screens.idle;
import static norvirio.education.englishrules.Screens.tapMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.StubServer;
import norvirio.education.englishrules.additional_class.GlobalVar;
import norvirio.education.englishrules.all_fragments.FeedbackFragment;
import norvirio.education.englishrules.all_fragments.FormOfVerbsFragment;
import norvirio.education.englishrules.all_fragments.RightFormOfVerbFragment;
import norvirio.education.englishrules.all_fragments.SmallTalkFragment;
import norvirio.education.englishrules.all_fragments.SpokenRulesFragment;
import norvirio.education.englishrules.all_fragments.VocabularyFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startStubs() throws Exception {
        StubServer.start();
    }

    /**
     * Returns null once back has popped a section, which the card loop uses to confirm a return to
     * home.
     */
    private static Fragment section(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.pageChangeID);
    }

    @Test
    public void eachCardOpensItsSectionAndBackReturnsHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The card and section arrays are parallel: the card at index i must open the fragment
        // class at index i, so both lists have to change together.
        int[] cards = {R.id.spokenRules_cvId, R.id.vocabulary_cvId, R.id.formOfVerbsCvId,
                R.id.rightFromOfVerb_cvId, R.id.smallTalk_cvId, R.id.feedbackId};
        Class<?>[] sections = {SpokenRulesFragment.class, VocabularyFragment.class, FormOfVerbsFragment.class,
                RightFormOfVerbFragment.class, SmallTalkFragment.class, FeedbackFragment.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            idle();
            assertEquals(sections[i], section(home).getClass());
            // Going back before the next card means each card is tapped from home and not from
            // inside another section.
            home.onBackPressed();
            idle();
            assertNull(section(home));
        }

        // The lecture card is checked last and apart from the others, because it starts an
        // activity instead of filling the fragment container.
        home.findViewById(R.id.lecture_video_cvId).performClick();
        assertEquals(Lecture_video_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void relatedAppsListEightAppsAndOpenTheStorePageOfOneNotInstalled() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView apps = home.findViewById(R.id.journeyAppRecyclerId);
        assertEquals(8, apps.getAdapter().getItemCount());

        // The store intent is read from the application and not from the activity, so the test
        // expects the row to start it through the application context. The package is not
        // installed in the test environment, so the row falls back to its store page.
        apps.getChildAt(0).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.englishfor2day.report",
                store.getDataString());
    }

    @Test
    public void moreMenuOpensTheLinksAndExitClosesTheApp() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View more = home.findViewById(R.id.moreOption_ivId);
        String[][] links = {{"YouTube", "https://www.youtube.com/channel/YOUR_CHANNEL_ID"},
                {"Facebook", "https://web.facebook.com/ExampleLearningPage"},
                {"Twitter", "https://twitter.com/examplelearningpage"}};
        // Each tap is paired with the next started intent, so the menu items are checked in the
        // order they are tapped.
        for (String[] link : links) {
            tapMenuItem(more, link[0]);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link[1], opened.getDataString());
        }
        tapMenuItem(more, "Exit");
        assertTrue(home.isFinishing());
    }

    @Test
    public void dailyAlarmAt90010PostsTodaysRule() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();

        // The expected trigger is the next 09:00:10. At 14:30 this moves to tomorrow. At 08:15 it
        // stays on today. Any hour from 9 on moves it to the next day.
        Calendar expected = Calendar.getInstance();
        if (expected.get(Calendar.HOUR_OF_DAY) >= 9) {
            expected.add(Calendar.DAY_OF_YEAR, 1);
        }
        expected.set(Calendar.HOUR_OF_DAY, 9);
        expected.set(Calendar.MINUTE, 0);
        expected.set(Calendar.SECOND, 10);
        expected.set(Calendar.MILLISECOND, 0);
        // Both sides are compared in whole seconds, so a leftover millisecond count on the
        // scheduled trigger cannot fail the check.
        assertEquals(expected.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the alarm repeats once a day.
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());

        // The rules of the Right Form of Verb screen, one for each day of the month.
        home.findViewById(R.id.rightFromOfVerb_cvId).performClick();
        idle();
        // Day of month minus one gives the list index, so the 15th reads index 14. The list is
        // read only after the Right Form of Verb section has been opened.
        String todaysRule = GlobalVar.gRightFormOfVerbList
                .get(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1).getTitle();

        // Sending the PendingIntent stands in for the alarm firing. idle lets whatever receives it
        // run before the notification is read.
        alarm.operation.send();
        idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Today's Right form of Verb", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(todaysRule, posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
