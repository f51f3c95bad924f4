/*
 * Feeds one activity through every lifecycle callback of ActivityStateTracker and checks the
 * statics of ApplicationStatus after the steps. One ItemList6 holds an activity-state listener and
 * another holds an application-state listener. Both listeners record every state they receive, so
 * the final lists fix both the values and their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.chromium.base.ApplicationStatus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lifecycle tracker: per-activity states, the application's state and the listeners it tells. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStateTrackerTest {
    /**
     * ApplicationStatus keeps its data in statics, which outlive a single test, so each field this
     * test touches is emptied or set to null afterwards.
     */
    @After
    public void reset() {
        ApplicationStatus.a.clear();
        ApplicationStatus.b.clear();
        ApplicationStatus.c = 0;
        ApplicationStatus.d = null;
        ApplicationStatus.f = null;
        ApplicationStatus.g = null;
    }

    @Test
    public void tracksStatesAndTellsListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Integer> activityStates = new ArrayList<>();
        List<Integer> applicationStates = new ArrayList<>();
        ApplicationStatus.f = new ItemList6();
        ApplicationStatus.f.add((ActivityStateListener2) (a, state) -> {
            assertSame(activity, a);
            activityStates.add(state);
        });
        ApplicationStatus.g = new ItemList6();
        ApplicationStatus.g.add((AppStateListener) applicationStates::add);
        ActivityStateTracker tracker = new ActivityStateTracker();

        tracker.onActivityCreated(activity, null);
        // An activity's window callback is the activity itself by default, so a dynamic proxy
        // class here shows that the tracker replaced it on creation.
        assertTrue(Proxy.isProxyClass(activity.getWindow().getCallback().getClass()));
        assertSame(activity, ApplicationStatus.d);
        assertEquals(1, ApplicationStatus.c);
        assertEquals(1, ((SlotState) ApplicationStatus.a.get(activity)).kind);

        tracker.onActivityStarted(activity);
        tracker.onActivityResumed(activity);
        tracker.onActivityPaused(activity);
        assertEquals(2, ApplicationStatus.c);
        tracker.onActivityStopped(activity);
        assertEquals(3, ApplicationStatus.c);
        tracker.onActivityDestroyed(activity);
        assertEquals(4, ApplicationStatus.c);
        assertFalse(ApplicationStatus.a.containsKey(activity));
        assertNull(ApplicationStatus.d);

        // Six callbacks give activity states 1 to 6 in order, while the application-state listener
        // hears only four values.
        assertEquals(List.of(1, 2, 3, 4, 5, 6), activityStates);
        assertEquals(List.of(1, 2, 3, 4), applicationStates);
    }
}
