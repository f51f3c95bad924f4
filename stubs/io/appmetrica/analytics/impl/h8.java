// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a component of the analytics service; its calls are recorded on the main reporter.
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class h8 {
    public static void a(h8 target, Bundle data, Y7 owner) {
        AppMetrica.mainReporter().record("internal", "h8.a", new Object[] {target, data, owner});
    }
}
