// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads a display's refresh rate.
package io.appmetrica.analytics.impl;

import android.view.Display;

public final class wl {
    private wl() {
    }

    public static Object a(Display display) {
        return display.getRefreshRate();
    }
}
