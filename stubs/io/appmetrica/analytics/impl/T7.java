// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads the UI mode.
package io.appmetrica.analytics.impl;

import android.app.UiModeManager;

public final class T7 {
    private T7() {
    }

    public static Object a(UiModeManager manager) {
        return manager.getCurrentModeType();
    }
}
