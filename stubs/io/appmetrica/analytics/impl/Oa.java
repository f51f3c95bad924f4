// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a component of the analytics service; its calls are recorded on the main reporter.
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class Oa {
    public static void a(Oa target, int value) {
        AppMetrica.mainReporter().record("internal", "Oa.a", new Object[] {target, value});
    }
}
