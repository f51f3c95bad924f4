// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): one startup parameter.
package io.appmetrica.analytics;

public final class StartupParamsItem {
    private final String id;

    public StartupParamsItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
