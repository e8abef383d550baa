/*
 * Checks the splash screen's first-run flow. On first launch it shows Start Learning and starts
 * nothing. The tap stores false under cached_launch in launch_cache and opens home. A later
 * launch, which sees the stored flag, goes straight to home.
 */
package norvirio.education.englishrules.all_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import norvirio.education.englishrules.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchWaitsForStartLearningThenLaterLaunchesGoHome() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View startLearning = first.findViewById(R.id.startLearning_cvId);
        assertEquals(View.VISIBLE, startLearning.getVisibility());
        // A null intent shows the first launch waits for the tap instead of moving on by itself.
        assertNull(shadowOf(first).getNextStartedActivity());

        startLearning.performClick();
        // The lookup defaults to true, so it passes only if the tap actually stored false.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("launch_cache", Context.MODE_PRIVATE).getBoolean("cached_launch", true));
        Intent home = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // The second activity shares the application's preferences within this test, so it sees
        // the flag stored by the tap.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
