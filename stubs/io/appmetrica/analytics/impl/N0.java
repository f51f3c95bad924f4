// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a component of the analytics service; its calls are recorded on the main reporter.
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class N0 {
    public static void a(N0 target) {
        AppMetrica.mainReporter().record("internal", "N0.a", new Object[] {target});
    }

    public static void a(N0 target, Context context) {
        AppMetrica.mainReporter().record("internal", "N0.a", new Object[] {target, context});
    }

    public static void a(N0 target, String name, String value) {
        AppMetrica.mainReporter().record("internal", "N0.a", new Object[] {target, name, value});
    }

    public static void a(N0 target, String name, Throwable error) {
        AppMetrica.mainReporter().record("internal", "N0.a", new Object[] {target, name, error});
    }
}
