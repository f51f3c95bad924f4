/*
 * Static factory methods that wire the suggest SDK and related services. createSuggestProvider
 * resolves the suggest base URL through a chain of fallbacks, merges default and experiment-driven
 * query parameters into it, and fills a SuggestConfiguration builder. Its SuggestDecoratorBuilder
 * argument is the type that createSuggestDecoratorBuilder assembles from experiment flags.
 * createHostConfig and createClipboardDataManager build small configuration objects from app-wide
 * services. createSyncController wires a SyncController to its tracker, schedules a delayed task
 * and registers a lifecycle observer on the activity.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.BrowserSearchUrlResolver;
import com.yandex.suggest.ColdStartSessionIdSuggestDecorator;
import com.yandex.suggest.CustomParamsSuggestDecorator;
import com.yandex.suggest.SuggestConfiguration;
import com.yandex.suggest.SuggestFontProvider;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.alice.AliceCustomParamsSuggestDecorator;
import com.yandex.suggest.alice.AliceUtmParamsSuggestDecorator;
import com.yandex.suggest.clipboard.ClipboardDataManager;
import com.yandex.suggest.composite.AsyncSuggestsSourceInteractorFactory;
import com.yandex.suggest.composite.ResultMapperSuggestsSourceBuilder;
import com.yandex.suggest.decorator.NoSaveHistorySuggestDecorator;
import com.yandex.suggest.decorator.NormalizeSuggestDecorator;
import com.yandex.suggest.decorator.SessionIdSuggestDecorator;
import com.yandex.suggest.decorator.SuggestDecoratorBuilder;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.network.SsdkRequestExecutorFactory;
import com.yandex.suggest.online.SsdkRequestParamsBuilder$Companion;
import com.yandex.suggest.online.SsdkRequestParamsBuilder$Companion$getParamsConsumer$consumer$1;
import com.yandex.suggest.online.SsdkRequestParamsBuilderKt;
import com.yandex.suggest.vertical.VerticalConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.chromium.base.CommandLine;

public interface SuggestSdkFactory {
    static SuggestProvider createSuggestProvider(Settings4 iSettings, ResultMapperSuggestsSourceBuilder resultMapperSuggestsSourceBuilder, SuggestReporter suggestReporter, SuggestFontProvider suggestFontProvider, SuggestImageLoader suggestImageLoader, SuggestViewProvider suggestViewProvider, ClipboardDataManager clipboardDataManager, SuggestStatistics suggestStatistics, SuggestDecoratorBuilder suggestDecoratorBuilder, SuggestSearchContext suggestSearchContext, SuggestNavigationHandler suggestNavigationHandler, SsdkRequestExecutorFactory ssdkRequestExecutorFactory) {
        SuggestMode suggestMode = new SuggestMode("ONLINE");
        String suggestTag = SuggestDefaults.TAG;
        SuggestConfiguration.Builder builder = new SuggestConfiguration.Builder("YOUR_SUGGEST_CLIENT_ID");
        builder.j = ssdkRequestExecutorFactory;
        // builder.C gets a value combining the primary id with the distinct ids of idsByKey, since
        // the HashSet drops duplicate mapped ids; builder.D gets the primary id alone.
        builder.C = KindFormatter.plus(SearchAppConfig.current.primaryId, new HashSet(SearchAppConfig.current.idsByKey.values()));
        builder.D = SearchAppConfig.current.primaryId;
        CommandLine commandLine = CommandLine.d;
        // The base URL is chosen in this order: the ssdk-suggests-test-url switch, then the url
        // option of an active SuggestUrlExperiment, then settings entry 19, then SuggestSdk.a.
        // Each later source is tried only while AudioLogger.isNullOrEmpty(uri) is true.
        String testUrl = commandLine.c("ssdk-suggests-test-url");
        Uri uri = testUrl != null ? Uri.parse(testUrl) : null;
        if (AudioLogger.isNullOrEmpty(uri)) {
            BooleanFlag booleanFlag = SuggestUrlExperiment.flag;
            if (booleanFlag.isExperimentActive()) {
                String stringOption = AppUtils2.getStringOption(booleanFlag, "url", "");
                // An empty option string becomes null, so no Uri is parsed from it and the next
                // fallback applies.
                if (stringOption.length() <= 0) {
                    stringOption = null;
                }
                uri = stringOption != null ? Uri.parse(stringOption) : null;
            }
        }
        if (AudioLogger.isNullOrEmpty(uri)) {
            uri = iSettings.getUri(19, null);
        }
        if (AudioLogger.isNullOrEmpty(uri)) {
            uri = SuggestSdk.a;
        }
        Uri baseUri = uri;
        // Parameters are added to a builder derived from the resolved base URI. The consumer is
        // given this builder, so its a(Map) call below works on the same builder that builder.d is
        // later built from.
        Uri.Builder uriBuilder = baseUri.buildUpon();
        SsdkRequestParamsBuilder$Companion$getParamsConsumer$consumer$1 paramsConsumer = new SsdkRequestParamsBuilder$Companion$getParamsConsumer$consumer$1();
        paramsConsumer.a = uriBuilder;
        Logger6.log();
        // These defaults are sent unless an experiment's params_to_remove drops them or a later
        // putAll replaces them. The map must be mutable because entries are added and removed
        // below.
        Map params = MapUtils.mutableMapOf(new Pair("affix_endings", "1"), new Pair("affix_endings_bow", "1"), new Pair("tpah_last_index_as_end", "1"));
        // Keys are entrance names and values are parameter maps gathered from all param sources;
        // only the ALL group is merged into params below.
        LinkedHashMap paramsByEntrance = new LinkedHashMap();
        // esn is added only when ExperimentIds.get() is zero or more; lower values leave it out.
        if (ExperimentIds.get() > -1) {
            params.put("esn", String.valueOf(ExperimentIds.get()));
        }
        // alice_awyt=1 is added only while the AliceInSuggestFlags experiment is active.
        if (AliceInSuggestFlags.flags.isExperimentActive()) {
            params.put("alice_awyt", "1");
        }
        // Sources are processed in this fixed order. Each removal acts on params as earlier
        // sources left it, and entrance maps are combined in the same order.
        Iterator it = ArraysKt.asList(new ParamSource[]{ParamSourceC.INSTANCE, ParamSourceD.INSTANCE, ParamSourceE.INSTANCE, ParamSourceF.INSTANCE, ParamSourceG.INSTANCE, ParamSourceH.INSTANCE, ParamSourceA.INSTANCE, ParamSourceB.INSTANCE}).iterator();
        while (it.hasNext()) {
            ParamSource paramSource = (ParamSource) it.next();
            Set paramsToRemove;
            if (paramSource.isExperimentActive()) {
                // params_to_remove is an &-separated list. After the StringsKt processing, a blank
                // string gives an empty set; otherwise its pieces split on & form the set of names
                // to drop.
                String joined = StringsKt.h0(StringsKt.f0(AppUtils2.getStringOption(paramSource, "params_to_remove", ""), "&"), "&");
                paramsToRemove = TextChecks.isBlank(joined) ? EmptySet.INSTANCE : CollectionsKt.K0((Iterable) StringsKt.m0(joined, new String[]{"&"}, false, 0, 6));
            } else {
                // An inactive source removes nothing, though its getExperimentParams result is
                // still merged below.
                paramsToRemove = EmptySet.INSTANCE;
            }
            Iterator removeIterator = paramsToRemove.iterator();
            while (removeIterator.hasNext()) {
                params.remove((String) removeIterator.next());
            }
            Map sourceParams = paramSource.getExperimentParams();
            Iterator entryIterator = sourceParams.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                // An entrance already seen gets the two maps combined with MapUtils.plus, with a
                // null stored map treated as empty. A new entrance stores the source's map as is.
                if (paramsByEntrance.containsKey(entry.getKey())) {
                    Object key = entry.getKey();
                    Map existing = (Map) paramsByEntrance.get(entry.getKey());
                    if (existing == null) {
                        existing = EmptyMap.INSTANCE;
                    }
                    paramsByEntrance.put(key, MapUtils.plus(existing, (Map) entry.getValue()));
                } else {
                    paramsByEntrance.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // putAll overwrites entries with the same name, so an ALL group can change a default such
        // as affix_endings as well as add new names.
        Map allParams = (Map) paramsByEntrance.get("ALL");
        if (allParams != null) {
            params.putAll(allParams);
        }
        Map extraParams = Collections.EMPTY_MAP;
        Map mergedParams = MapUtils.plus(params, extraParams);
        String entranceName = (String) extraParams.get("entrance_name");
        Map entranceParams = entranceName != null ? (Map) paramsByEntrance.get(entranceName) : null;
        if (entranceParams == null) {
            entranceParams = EmptyMap.INSTANCE;
        }
        Map requestParams = MapUtils.plus(mergedParams, entranceParams);
        // The consumer is skipped when no parameters remain, for example after experiments removed
        // every default and added none.
        if (!requestParams.isEmpty()) {
            paramsConsumer.a(requestParams);
        }
        // The base URL is built only after the consumer call, so whatever it put into uriBuilder
        // is part of builder.d.
        builder.d = uriBuilder.build();
        builder.f = SsdkRequestParamsBuilder$Companion.a(SsdkRequestParamsBuilderKt.a);
        // The import-history URL can also be overridden from the command line and otherwise falls
        // back to SsdkRequestParamsBuilderKt.b.
        String importHistoryUrl = commandLine.c("ssdk-import-history-test-url");
        if (importHistoryUrl == null) {
            importHistoryUrl = SsdkRequestParamsBuilderKt.b;
        }
        builder.h = SsdkRequestParamsBuilder$Companion.a(importHistoryUrl);
        VerticalConfig verticalConfig = new VerticalConfig(resultMapperSuggestsSourceBuilder);
        // The default vertical is built around the caller's result-mapper builder.
        builder.B.put("default", verticalConfig);
        builder.l = new AsyncSuggestsSourceInteractorFactory();
        builder.q = suggestFontProvider;
        builder.v = suggestViewProvider;
        builder.c = suggestMode;
        builder.r = suggestReporter;
        builder.z = suggestImageLoader;
        builder.A = clipboardDataManager;
        builder.s = 2;
        builder.p = suggestSearchContext;
        builder.b(suggestDecoratorBuilder.a());
        builder.w = suggestNavigationHandler;
        builder.k = suggestStatistics;
        return SuggestSdk.a(builder.a());
    }

    /**
     * Decorators are appended to the list a in the order below. The normalize and no-save-history
     * decorators are always added first, and every other decorator depends on an experiment flag
     * or option.
     */
    static SuggestDecoratorBuilder createSuggestDecoratorBuilder(BrowserSearchUrlResolver browserSearchUrlResolver, TaskQueue taskQueue) {
        SuggestDecoratorBuilder suggestDecoratorBuilder = new SuggestDecoratorBuilder();
        suggestDecoratorBuilder.a.add(new NormalizeSuggestDecorator());
        suggestDecoratorBuilder.a.add(new NoSaveHistorySuggestDecorator());
        BooleanFlag sessionIdFlag = SessionIdExperiment.flag;
        // Session-id decorators get the URL resolver only when use_url_resolver is on; otherwise
        // they get null.
        BrowserSearchUrlResolver sessionUrlResolver = AppUtils2.getBooleanOption(sessionIdFlag, "use_url_resolver", false) ? browserSearchUrlResolver : null;
        if (AppUtils2.getBooleanOption(sessionIdFlag, "in_params", false)) {
            ArrayList decorators = suggestDecoratorBuilder.a;
            // With in_params on, in_cookies (default true) picks the cold-start decorator over a
            // SessionIdSuggestDecorator with no name. The cold-start decorator gets
            // browserSearchUrlResolver whatever use_url_resolver says.
            if (AppUtils2.getBooleanOption(sessionIdFlag, "in_cookies", true)) {
                decorators.add(new ColdStartSessionIdSuggestDecorator(taskQueue, browserSearchUrlResolver));
            } else {
                decorators.add(new SessionIdSuggestDecorator(sessionUrlResolver, null));
            }
        }
        // in_params_reqid2 adds a second SessionIdSuggestDecorator named suggest_reqid2,
        // independent of the in_params choice above, so both can be present.
        if (AppUtils2.getBooleanOption(sessionIdFlag, "in_params_reqid2", false)) {
            suggestDecoratorBuilder.a.add(new SessionIdSuggestDecorator(sessionUrlResolver, "suggest_reqid2"));
        }
        // The UTM decorator is added when either Alice flag is active. Its b set holds utm_content
        // plus the three keys of a.
        if (AliceInSuggestFlags.flags.isExperimentActive() || AliceEntryFlags.flags.isExperimentActive()) {
            AliceUtmParamsSuggestDecorator aliceUtmParamsSuggestDecorator = new AliceUtmParamsSuggestDecorator();
            aliceUtmParamsSuggestDecorator.a = MapUtils.mapOf(new Pair("utm_source", "search_app"), new Pair("utm_campaign", "suggest"), new Pair("utm_to", "web_site"));
            aliceUtmParamsSuggestDecorator.b = KindFormatter.plus("utm_content", aliceUtmParamsSuggestDecorator.a.keySet());
            Logger6.log();
            suggestDecoratorBuilder.a.add(aliceUtmParamsSuggestDecorator);
        }
        // Custom params come only from the experiment's ALL group. A missing group gives an empty
        // map, and the decorator is still added.
        ExperimentException experimentException = CustomParamsExperiment.flag;
        if (experimentException.isExperimentActive()) {
            Map map = (Map) experimentException.getExperimentParams().get("ALL");
            if (map == null) {
                map = EmptyMap.INSTANCE;
            }
            suggestDecoratorBuilder.a.add(new CustomParamsSuggestDecorator(map));
        }
        if (AliceParamsExperiment.flag.isExperimentActive()) {
            // exp_param is parsed as a query string, and no decorator is added when the parse
            // yields no entries.
            Map extraParams = ViewUtils5.parseQuery(AppUtils2.getStringOption(AliceParamsExperiment.flag, "exp_param", ""));
            if (!extraParams.isEmpty()) {
                AliceCustomParamsSuggestDecorator aliceCustomParamsSuggestDecorator = new AliceCustomParamsSuggestDecorator();
                aliceCustomParamsSuggestDecorator.a = extraParams;
                LinkedHashMap knownSubtypeParams = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
                    // Only entries whose key is in AliceCustomParamsSuggestDecorator.c are kept. b
                    // then collects the parameter names inside their map values, in insertion
                    // order and without duplicates.
                    if (AliceCustomParamsSuggestDecorator.c.contains((String) entry.getKey())) {
                        knownSubtypeParams.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashSet paramNames = new LinkedHashSet();
                for (Map subtypeParams : (Iterable<Map>) knownSubtypeParams.values()) {
                    IterableUtils.addAll((Iterable) subtypeParams.keySet(), paramNames);
                }
                aliceCustomParamsSuggestDecorator.b = paramNames;
                Logger6.log();
                suggestDecoratorBuilder.a.add(aliceCustomParamsSuggestDecorator);
            }
        }
        return suggestDecoratorBuilder;
    }

    static HostConfig createHostConfig(RegionProvider regionProvider, ExecutorProvider executorProvider) {
        EventSink eventSink = ((AppComponent2) Launcher2.appComponent()).getEventSink();
        // The builder has only a scheme and an authority, so toString gives an https URL with no
        // path: the fixed host prefix followed by the region's top-level domain.
        Uri.Builder builderAuthority = new Uri.Builder().scheme("https").authority("yandex.".concat(regionProvider.getTld()));
        HostConfig hostConfig = new HostConfig();
        hostConfig.eventSink = eventSink;
        hostConfig.baseUrl = builderAuthority.toString();
        hostConfig.executor = ExecutorProvider.a();
        Logger6.log();
        return hostConfig;
    }

    /**
     * The clipboard manager and preferences come from the application context, and the activity
     * itself is not stored in the builder.
     */
    static ClipboardDataManager createClipboardDataManager(YandexBrowserMainActivity yandexBrowserMainActivity) {
        Context applicationContext = yandexBrowserMainActivity.getApplicationContext();
        ClipboardDataManager.Builder builder = new ClipboardDataManager.Builder();
        builder.a = (ClipboardManager) applicationContext.getSystemService("clipboard");
        builder.b = ClipboardDataManager.Builder.b(PreferenceManager.getDefaultSharedPreferences(yandexBrowserMainActivity.getApplicationContext()));
        builder.c = true;
        builder.d = SuggestDefaults.CLIPBOARD_CONFIG;
        return builder.a();
    }

    static SyncController createSyncController(YandexBrowserMainActivity yandexBrowserMainActivity, ClientConfig clientConfig, GeoRefreshTask geoRefreshTask, TrackerHolder trackerHolder, SyncSource syncSource, Settings4 iSettings, ActionHolder3 actionHolder3, Binding binding) {
        SyncController syncController = new SyncController();
        // syncMomentsEmpty is true when the sync_moments option is empty or unset, since its
        // default is an empty string.
        syncController.syncMomentsEmpty = AppUtils2.getStringOption(SyncMomentsExperiment.flag, "sync_moments", "").length() <= 0;
        SyncTrackerListener trackerListener = new SyncTrackerListener();
        trackerListener.controller = syncController;
        Logger6.log();
        syncController.trackerListener = trackerListener;
        syncController.clientConfig = clientConfig;
        syncController.syncSource = syncSource;
        syncController.geoRefreshTask = geoRefreshTask;
        syncController.settings = iSettings;
        syncController.trackerHolder = trackerHolder;
        // The listener points back at the controller and is registered on the tracker holder, so
        // tracker events reach this controller.
        trackerHolder.listeners.add(trackerListener);
        syncController.actionHolder = actionHolder3;
        syncController.binding = binding;
        syncController.activity = yandexBrowserMainActivity;
        TaskRunner taskRunner = ((AppComponent2) Launcher2.appComponent()).getTaskRunner();
        SelectorRunnable selectorRunnable = new SelectorRunnable((byte) 25);
        selectorRunnable.owner = syncController;
        Logger6.log();
        CancelableTask cancelableTask = new CancelableTask(selectorRunnable);
        // Run the delayed sync step 30 seconds after setup.
        taskRunner.postDelayed(cancelableTask, 30000L);
        // The observer is registered after the task is posted and holds that same CancelableTask,
        // its runner and the controller.
        Lifecycle lifecycle = yandexBrowserMainActivity.getLifecycle();
        SyncLifecycleObserver lifecycleObserver = new SyncLifecycleObserver();
        lifecycleObserver.taskRunner = taskRunner;
        lifecycleObserver.task = cancelableTask;
        lifecycleObserver.controller = syncController;
        Logger6.log();
        lifecycle.a(lifecycleObserver);
        Logger6.log();
        return syncController;
    }
}
