// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; told of the analytics service's life.
package io.appmetrica.analytics.modulesapi.internal.service;

public interface ModuleServiceLifecycleObserver {
    void onCreate();

    void onDestroy();
}
