// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.accessibility;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityState {
    /** The state's listeners. */
    public static final AccessibilityState b = new AccessibilityState();

    public final List<Object> listeners = new ArrayList<>();
}
