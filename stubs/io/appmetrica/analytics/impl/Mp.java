// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads an activity's name.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class Mp {
    private Mp() {
    }

    public static Object b(Activity activity) {
        return activity.getComponentName().getClassName();
    }
}
