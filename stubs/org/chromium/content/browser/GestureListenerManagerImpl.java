// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.chromium.base.ObserverList;

/** The gesture listeners of a page. */
public class GestureListenerManagerImpl {
    /** The managers of the live pages. */
    public static final HashMap o = new HashMap();
    /** The native pointer. */
    public long j;
    public final ObserverList<Object> l = new ObserverList<>();

    private final List<Object> detectors = new ArrayList<>();

    /** Adds a gesture detector. */
    public void a(Object detector) {
        detectors.add(detector);
    }

    /** Removes a gesture detector. */
    public void h(Object detector) {
        detectors.remove(detector);
    }

    /** Tells the native side whether any listener wants scroll events. */
    public void m() {
    }
}
