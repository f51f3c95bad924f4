// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ItemList6;

/**
 * The state of the application's activities as the engine tracks it. The project's own trackers
 * write it; the states are 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6 destroyed, and
 * for the application 1 running, 2 paused, 3 stopped, 4 no activities.
 */
public class ApplicationStatus {
    public static final HashMap a = new HashMap();
    public static final Map b = new HashMap();
    public static int c;
    public static Activity d;
    /** The listeners told of every activity's state changes (ActivityStateListener2). */
    public static ItemList6 f;
    /** The listeners told of the application's state changes (AppStateListener). */
    public static ItemList6 g;
    public static ItemList6 h;

    public static ArrayList a() {
        synchronized (a) {
            return new ArrayList(a.keySet());
        }
    }

    public static List<Activity> getRunningActivities() {
        return a();
    }

    public static int b(Activity activity) {
        synchronized (a) {
            unnamed.SlotState slot = activity == null ? null : (unnamed.SlotState) a.get(activity);
            return slot == null ? 6 : slot.kind;
        }
    }

    /** The application's state (the tracker keeps each activity's own in a). */
    public static int c(Activity activity) {
        return getStateForApplication();
    }

    public static void f(int applicationState) {
        c = applicationState;
    }

    /** Registers a listener of the application's state, in g (the list the tracker tells). */
    public static void g(Object listener) {
        if (g == null) {
            g = new ItemList6();
        }
        g.add(listener);
    }

    /** Unregisters an activity state listener: from f and from each activity's own listeners. */
    public static void j(Object listener) {
        if (f != null) {
            f.remove(listener);
        }
        synchronized (a) {
            for (Object slot : a.values()) {
                ((unnamed.SlotState) slot).value.remove(listener);
            }
        }
    }

    public static int getStateForApplication() {
        return c == 0 ? 4 : c;
    }

    public static boolean hasVisibleActivities() {
        int state = getStateForApplication();
        return state == 1 || state == 2;
    }
}
