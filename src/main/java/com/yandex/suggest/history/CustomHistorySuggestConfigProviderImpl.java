package com.yandex.suggest.history;

/**
 * Provides the custom history suggest configuration; observers hear of its changes.
 */
public class CustomHistorySuggestConfigProviderImpl {
    /**
     * Hears that the custom history suggest configuration changed.
     */
    public interface ConfigChangeObserver {
    }
}
