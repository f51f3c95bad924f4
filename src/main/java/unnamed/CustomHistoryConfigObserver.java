/*
 * Observer for history suggest config changes that keeps a HistoryConfigHolder field.
 */
package unnamed;

import com.yandex.suggest.history.CustomHistorySuggestConfigProviderImpl;

public final class CustomHistoryConfigObserver implements CustomHistorySuggestConfigProviderImpl.ConfigChangeObserver {

    public HistoryConfigHolder config;

}
