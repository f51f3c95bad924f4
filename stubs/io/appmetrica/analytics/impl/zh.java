// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a new empty attribute map.
package io.appmetrica.analytics.impl;

public final class zh {
    private zh() {
    }

    public static Object b() {
        return new java.util.LinkedHashMap<String, Object>();
    }
}
