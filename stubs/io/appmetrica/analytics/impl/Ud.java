// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; hands service intents to a module observer.
package io.appmetrica.analytics.impl;

import android.content.Intent;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class Ud {
    private Ud() {
    }

    public static void a(ModuleServiceLifecycleObserver observer, Intent intent) {
        observer.onCreate();
    }

    public static void b(ModuleServiceLifecycleObserver observer, Intent intent) {
        observer.onDestroy();
    }
}
