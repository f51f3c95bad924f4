// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a component of the analytics service; its calls are recorded on the main reporter.
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class M5 {
    public static void a(M5 target) {
        AppMetrica.mainReporter().record("internal", "M5.a", new Object[] {target});
    }
}
