/*
 * Moves one Robolectric activity through lifecycle callbacks on an ActivityStateTracker. After
 * each step it asks AppMetricaSessionTracker to pause the session, then reads the main reporter's
 * sessionActive flag to see whether it did.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.appmetrica.analytics.AppMetrica;

import org.chromium.base.ApplicationStatus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The AppMetrica session is paused only when no tracked activity is in the foreground (resumed).
 */
@RunWith(RobolectricTestRunner.class)
public class AppMetricaSessionTrackerTest {

    /**
     * The tracked activity state sits in static fields of ApplicationStatus, so it is reset after
     * each test; otherwise an activity from one test would still be present in the next.
     */
    @After
    public void tearDown() {
        // The clear runs inside a block synchronized on the collection itself, so it cannot
        // interleave with other code holding that monitor.
        synchronized (ApplicationStatus.a) {
            ApplicationStatus.a.clear();
        }
        ApplicationStatus.c = 0;
        ApplicationStatus.d = null;
    }

    @Test
    public void aResumedActivityKeepsTheSessionAndAStoppedOnePausesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStateTracker lifecycle = new ActivityStateTracker();
        lifecycle.onActivityCreated(activity, null);
        lifecycle.onActivityResumed(activity);
        // The session is resumed explicitly, so the first check starts from an active session and
        // any pause would show.
        AppMetrica.mainReporter().resumeSession();

        AppMetricaSessionTracker tracker = new AppMetricaSessionTracker();
        // One activity is resumed, so this call must leave the session active.
        tracker.pauseSessionIfNoForeground();
        assertTrue(AppMetrica.mainReporter().sessionActive);

        // A stopped activity is still tracked but no longer in the foreground.
        lifecycle.onActivityPaused(activity);
        lifecycle.onActivityStopped(activity);
        // No activity is resumed now, so this call must pause the session.
        tracker.pauseSessionIfNoForeground();
        assertFalse(AppMetrica.mainReporter().sessionActive);
    }
}
