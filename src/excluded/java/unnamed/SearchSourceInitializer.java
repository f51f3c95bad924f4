/*
 * Sets up search-source handling when constructed. It reads feature options and initializes
 * SearchSourceState. When either history count option is positive, it registers a HistoryObserver
 * and launches an InitTask that holds it. It always launches a SourceSyncTask through the root
 * component.
 */
package unnamed;

import android.util.SparseArray;

import com.yandex.suggest.SsdkUserDataProvider;

public final class SearchSourceInitializer implements SearchSourceListener {
    public final SsdkUserDataProvider userDataProvider;
    public final SettingsStorage settings;

    static {
        // Maps numeric ids to 11 source names, with -1 for "invalid" and -2 for "other".
        SparseArray array = new SparseArray<>(11);
        array.put(15, "yandex");
        array.put(1, "google");
        array.put(83, "mail");
        array.put(3, "bing");
        array.put(21, "baidu");
        array.put(2, "yahoo");
        array.put(5, "quebec");
        array.put(102, "wikipedia");
        array.put(103, "wikipedia_uk");
        array.put(-1, "invalid");
        array.put(-2, "other");
    }

    public SearchSourceInitializer(SuggestSdkHolder suggestSdkHolder, AppScope rootComponent, MetricsReporter reporter, SettingsStorage settings) {
        SourceUseType[] sourceTypes = SourceUseType.values();
        BooleanFlag sourceFlag = SourceTypeFlags.FLAG;
        SourceUseType noneType = SourceUseType.NONE;
        // Falls back to NONE when the option is missing.
        SourceUseType sourceType = (SourceUseType) AppUtils2.getEnumOption(sourceFlag, "searchapp_source_use_type", noneType, sourceTypes);
        int noHistory = 0;
        if (sourceType != noneType) {
            AppUtils2.getBooleanWithDefault(AliceFlags.FLAG, "alice_server_history_enabled", false);
        }
        SearchSourceState.INSTANCE.init();
        this.userDataProvider = suggestSdkHolder;
        this.settings = settings;
        BooleanFlag booleanFlag = HistoryFlags.FLAG;
        // A count is read only while HistoryFlags.FLAG is enabled and is 0 otherwise. For example,
        // a disabled flag skips the branch, while an enabled flag with history_items_count 0 and
        // history_items_count_tab 5 enters it.
        if ((booleanFlag.isEnabled() ? AppUtils2.getIntWithDefault(booleanFlag, "history_items_count", 0) : 0) > 0
                || (booleanFlag.isEnabled() ? AppUtils2.getIntWithDefault(booleanFlag, "history_items_count_tab", 0) : noHistory) > 0) {
            ((Boolean) settings.historyPreference.get()).getClass();
            HistoryObserver historyObserver = new HistoryObserver((byte) 1);
            Logger6.mark();
            // The observer is registered before the task that references it is launched.
            settings.historyPreference.addObserver(historyObserver);
            InitTask initTask = new InitTask((byte) 9);
            initTask.owner = this;
            initTask.observer = historyObserver;
            Logger6.mark();
            rootComponent.launch(initTask);
        }
        // Launched whether or not the history branch ran.
        SourceSyncTask syncTask = new SourceSyncTask((byte) 1);
        syncTask.owner = this;
        Logger6.mark();
        rootComponent.launch(syncTask);
    }

    @Override
    public final void refresh() {
        // Only dereferences userDataProvider, which throws if it is null.
        this.userDataProvider.getClass();
    }
}
