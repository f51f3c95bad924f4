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

    @After
    public void tearDown() {
        synchronized (ApplicationStatus.a) {
            ApplicationStatus.a.clear();
        }
    }

    @Test
    public void aResumedActivityKeepsTheSessionAndNoneLeftPausesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        synchronized (ApplicationStatus.a) {
            ApplicationStatus.a.put(activity, null);
        }
        ApplicationStatus.c(activity);
        AppMetrica.mainReporter().resumeSession();

        AppMetricaSessionTracker tracker = new AppMetricaSessionTracker();
        tracker.pauseSessionIfNoForeground();
        assertTrue(AppMetrica.mainReporter().sessionActive);

        synchronized (ApplicationStatus.a) {
            ApplicationStatus.a.clear();
        }
        tracker.pauseSessionIfNoForeground();
        assertFalse(AppMetrica.mainReporter().sessionActive);
    }
}
