// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; keeps the last samples it was handed.
package io.appmetrica.analytics.networkquality.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class m implements Function1<Object, Unit> {
    public volatile Object last;

    @Override
    public Unit invoke(Object samples) {
        last = samples;
        return Unit.INSTANCE;
    }
}
