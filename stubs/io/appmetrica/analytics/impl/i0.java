// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a component of the analytics service; its calls are recorded on the main reporter.
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class i0 {
    public static void a(i0 target, Context context, AppMetricaLibraryAdapterConfig config) {
        AppMetrica.mainReporter().record("internal", "i0.a", new Object[] {target, context, config});
    }
}
