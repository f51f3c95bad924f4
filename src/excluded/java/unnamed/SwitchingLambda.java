/*
 * Runs one of twenty-four unrelated no-argument actions behind a single Function0: the kind byte
 * fixed at construction selects a branch of invoke, and the three untyped argument fields carry
 * that branch's inputs. Each branch casts firstArg, secondArg and thirdArg to its own types, so
 * callers must fill them with matching objects before invoke, or the cast throws
 * ClassCastException. Branches cover counter updates, card-state database reads, view and listener
 * wiring, presenter and state assembly, clid resolution and one-time library setup. Most return
 * Unit; the rest return the object they build or load.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.yandex.android.common.logger.Log;
import com.yandex.div.core.view2.Div2View;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.IReporter;
import io.appmetrica.analytics.ReporterConfig;
import io.appmetrica.analytics.impl.Yj;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;

public final class SwitchingLambda implements Function0 {
    /**
     * Chooses the branch in invoke; every value outside 0..22, negative bytes included, runs the
     * default branch.
     */
    public final byte kind;
    /**
     * The meaning and type of the three argument fields depend on kind; each branch reads them
     * once, when invoke runs.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public SwitchingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TaskScope scope = (TaskScope) this.firstArg;
                SearchLibController state = (SearchLibController) this.secondArg;
                CounterKey source = (CounterKey) this.thirdArg;
                // The scope is prepared before the counter is touched.
                scope.prepare();
                // The shared counter is cast to StateCounter, an AtomicInteger, so the
                // compare-and-set loop below works on it directly.
                AtomicInteger stateRef = (StateCounter) state.store;
                int id = source.id;
                int current;
                // Decrements the counter only while bits 27..30 still hold this id.
                do {
                    // If another thread changes the value between get and compareAndSet, the loop
                    // retries. When the id does not match, the same value is swapped back and the
                    // loop ends with no change. Example: id 2 and current 0x10000005 give
                    // (0x10000005 >>> 27) & 15 = 2, so 0x10000004 is stored.
                    current = stateRef.get();
                } while (!stateRef.compareAndSet(current, ((current >>> 27) & 15) == id ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 1: {
                PopupHost popups = (PopupHost) this.firstArg;
                String action = (String) this.secondArg;
                Function0 ctx = (Function0) this.thirdArg;
                // The popup is shown first; the callback runs only after show returns.
                popups.popup.show(action, PopupType.POPUP);
                ctx.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                CardActionHost audio = (CardActionHost) this.firstArg;
                ListPair conn = (ListPair) this.secondArg;
                MetricsLogger dao = (MetricsLogger) this.thirdArg;
                // runBlocking holds the calling thread until the coroutine completes.
                CoroutineUtils.runBlocking(new ClickCoroutine(audio, conn, dao, null, (byte) 7));
                return UnitHolder.INSTANCE;
            }
            case 3: {
                Div2View div2View = (Div2View) this.firstArg;
                DivLayoutResult repository = (DivLayoutResult) this.secondArg;
                DivVariableScope update = (DivVariableScope) this.thirdArg;
                int i = Div2View.B2;
                // Rebuilds from the view's current div data and returns whatever U produces.
                return Div2View.U(div2View, repository, div2View.getDivData(), update, 32);
            }
            case 4: {
                CardStateDao queue = (CardStateDao) this.firstArg;
                String[] args = {(String) this.secondArg};
                ArrayList position = (ArrayList) this.thirdArg;
                // Reads every stored path and state pair for one card id, which is passed as a
                // bound argument rather than spliced into the SQL.
                Cursor cursor = queue.database.rawQuery("SELECT path, state_id FROM div_card_states WHERE card_id=?", args);
                try {
                    // Rows are appended to the caller's list in cursor order and the list is not
                    // cleared first; with no matching rows it is left unchanged.
                    while (cursor.moveToNext()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                        // missing from the result.
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                        String stateId = cursor.getString(cursor.getColumnIndexOrThrow("state_id"));
                        position.add(new CardStateRow(path, stateId));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                cursor.close();
                return Unit.INSTANCE;
            }
            case 5: {
                CardStateDao cacheData = (CardStateDao) this.firstArg;
                String[] args = {(String) this.secondArg};
                CardStateHolder fetchCredit = (CardStateHolder) this.thirdArg;
                // Only the root-path row counts, so nested state paths for the card are ignored.
                Cursor cursor2 = cacheData.database.rawQuery("SELECT state_id FROM div_card_states WHERE card_id=? AND path='/'", args);
                try {
                    // With no root row, stateId keeps its previous value and is not reset to null.
                    if (cursor2.moveToNext()) {
                        int boolVal = cursor2.getColumnIndexOrThrow("state_id");
                        // A SQL NULL state_id becomes a Java null and is not read as a string.
                        fetchCredit.stateId = cursor2.isNull(boolVal) ? null : cursor2.getString(boolVal);
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(cursor2, th2);
                    }
                }
                cursor2.close();
                return Unit.INSTANCE;
            }
            case 6: {
                ViewBindingHost host = (ViewBindingHost) this.firstArg;
                ViewGroup parent = (ViewGroup) this.secondArg;
                String tag = (String) this.thirdArg;
                // Every binding in the host is released right after binding the parent with the
                // tag.
                host.bind(parent, tag);
                ItemIterator it = (ItemIterator) host.bindings.items.iterator();
                while (it.hasNext()) {
                    ViewBinding binding = (ViewBinding) it.next();
                    binding.release();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ValueLazyHolder holder = (ValueLazyHolder) this.firstArg;
                ParamKey[] fallback = (ParamKey[]) this.secondArg;
                ParseLogger fallbackValue = (ParseLogger) this.thirdArg;
                // The lazy value is resolved here, so a first access may compute it on this
                // thread.
                LoadedValue loadedValue = (LoadedValue) holder.lazy.getValue();
                // The name comes from the first element left after mapping the fallback keys with
                // SELECTOR; an empty array gives null.
                ParamKey paramKey = (ParamKey) SequencesKt.firstOrNull(SequencesKt.map(ArrayUtils.asSequence(fallback), MappingFunction.SELECTOR));
                String name = paramKey != null ? paramKey.value : null;
                ConfigResult configResult = new ConfigResult();
                configResult.value = loadedValue;
                configResult.name = name;
                configResult.parser = fallbackValue;
                Logger6.onCreated();
                return configResult;
            }
            case 8: {
                LazyStore cacheHelper = (LazyStore) this.firstArg;
                LazyValue view = cacheHelper.resources;
                AbstractJsonSerializer serializer = (AbstractJsonSerializer) this.secondArg;
                JsonValue resolved = (JsonValue) this.thirdArg;
                Map result = new LinkedHashMap();
                // Everything up to the finally block runs under the store's lock, and the lock is
                // released even if a step throws.
                cacheHelper.lock.lock();
                try {
                    // A loader cached per serializer is reused; otherwise a new one is built from
                    // the resolved descriptor and the serializer's text value, if it has one.
                    JsonCacheEntry cacheEntry = (JsonCacheEntry) MediaTypeParser.forSerializer(serializer).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JsonCacheEntry.class));
                    JsonConfigLoader loader;
                    if (cacheEntry != null) {
                        loader = cacheEntry.loader;
                    } else {
                        TextValue textValue = (TextValue) MediaTypeParser.forSerializer(serializer).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TextValue.class));
                        loader = new JsonConfigLoader(cacheHelper.valueHolder.resolve(cacheHelper.descriptor, new ParamKey(textValue != null ? textValue.text : null)));
                    }
                    SharedStateHolder metadata = loader.resultCache;
                    ConcurrentHashMap data = ((ResourceCache) view.getValue()).pending;
                    // Takes a plain-map snapshot of the concurrent pending map before copying it
                    // into the loader's result cache.
                    LinkedHashMap accountKey = new LinkedHashMap(data);
                    metadata.putAllEntries(accountKey);
                    ServiceRegistry registry = ServiceRegistry.instance;
                    ClassKey predicateKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PredicateHolder.class);
                    PredicateHolder accountServiceHolder = (PredicateHolder) registry.services.get(predicateKey);
                    // When no PredicateHolder is registered, a local default is built for this
                    // call only and not stored in the registry.
                    if (accountServiceHolder == null) {
                        SimStorageFunction cacheFileHelperProvider = new SimStorageFunction((byte) 14);
                        accountServiceHolder = new PredicateHolder(cacheFileHelperProvider);
                    }
                    // The resolved value must be a JSON object; any other kind fails this cast.
                    JsonObjectValue merged = (JsonObjectValue) resolved;
                    OptionalMapHolder cookieManager = (OptionalMapHolder) MediaTypeParser.forSerializer(serializer).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OptionalMapHolder.class));
                    // When the predicate accepts the optional map and values are pending, resolved
                    // keys that are already pending are dropped, so the JSON load cannot overwrite
                    // them. Example: pending {a}, resolved {a:1, b:2} gives {b:2}.
                    if (((Boolean) accountServiceHolder.predicate.invoke(cookieManager != null ? cookieManager.map : null)).booleanValue()) {
                        ConcurrentHashMap bundles = ((ResourceCache) view.getValue()).pending;
                        Set cacheKey = ((AbstractMap) bundles).keySet();
                        if (!cacheKey.isEmpty()) {
                            LinkedHashMap filteredEntries = new LinkedHashMap();
                            Iterator createNewFolder = ((Set) merged.entries.entrySet()).iterator();
                            while (createNewFolder.hasNext()) {
                                Map.Entry entry = (Map.Entry) createNewFolder.next();
                                if (!cacheKey.contains((String) entry.getKey())) {
                                    filteredEntries.put(entry.getKey(), entry.getValue());
                                }
                            }
                            merged = new JsonObjectValue(filteredEntries);
                        }
                    }
                    Map entries = merged.entries;
                    // An empty object, including one emptied by the filter, skips the load.
                    if (!entries.isEmpty()) {
                        loader.loadFromJson(AppHelpers.toJsonObject(merged));
                    }
                    // Only a freshly built loader is cached, so later calls with this serializer
                    // reuse it.
                    if (cacheEntry == null) {
                        MediaTypeParser.forSerializer(serializer).put(new JsonCacheEntry(loader));
                    }
                    // The loader's delay map is copied into the result and into the resource
                    // entries while the lock is still held.
                    result.putAll(((ExponentialBackoff) metadata.delegate).delay);
                    ((ResourceCache) view.getValue()).entries.putAll(result);
                } finally {
                    cacheHelper.lock.unlock();
                }
                return new NtpVariablesHolder(result);
            }
            case 9: {
                PreDrawGate supportUserProfile = (PreDrawGate) this.firstArg;
                PreDrawToken navigationController = (PreDrawToken) this.secondArg;
                View originalView = (View) this.thirdArg;
                // When the gate is disabled, nothing is registered and the view is untouched.
                if (supportUserProfile.enabled) {
                    // The token goes into both lists before the pre-draw listener, which carries
                    // the view, gate and token, is attached to the view's tree observer.
                    supportUserProfile.listeners.add(navigationController);
                    supportUserProfile.pendingListeners.add(navigationController);
                    ViewTreeObserver viewTreeObserver = originalView.getViewTreeObserver();
                    PreDrawRestoreListener buildHttpClient = new PreDrawRestoreListener();
                    buildHttpClient.view = originalView;
                    buildHttpClient.gate = supportUserProfile;
                    buildHttpClient.listener = navigationController;
                    Logger6.onCreated();
                    viewTreeObserver.addOnPreDrawListener(buildHttpClient);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 revalidate = (Function1) this.firstArg;
                ValueResolver limits = (ValueResolver) this.secondArg;
                ImageKeys payload = (ImageKeys) this.thirdArg;
                // The payload is resolved first, and only the resolved value reaches the callback.
                revalidate.invoke(limits.resolve(payload));
                return Unit.INSTANCE;
            }
            case 11: {
                ActionContext sessionCore = (ActionContext) this.firstArg;
                ActionFactory logout = (ActionFactory) this.secondArg;
                LazyValueHolder mailoblakoConfig = (LazyValueHolder) this.thirdArg;
                RefresherHolder refresher = new RefresherHolder();
                ArrayList tags = ClassNames.forTag(RefresherHolder.class.getSimpleName());
                // The refresher's listener is tagged with the refresher's simple class name and
                // attached to the action context before the rest of the state is built.
                refresher.listener = new ListenerWrapper(tags);
                refresher.listener.attach(sessionCore);
                Logger6.onCreated();
                FeedStateStore stateStore = new FeedStateStore((byte) 0);
                stateStore.provider = mailoblakoConfig;
                Logger6.onCreated();
                // The factory is asked for its provider once; the composite keeps that instance.
                FeedProvider provider = (FeedProvider) logout.get();
                CompositeState compositeState = new CompositeState();
                compositeState.refresher = refresher;
                compositeState.store = stateStore;
                compositeState.provider = provider;
                CallbackList callbacks = new CallbackList();
                EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
                // The composite starts with an empty callback list marked by the EmptyMarker
                // singleton.
                compositeState.listeners = new ListenerWrapper(callbacks, emptyMarker);
                Logger6.onCreated();
                return compositeState;
            }
            case 12: {
                LazyBinding adapter = (LazyBinding) this.firstArg;
                VisibleRange visibleWindow = (VisibleRange) this.secondArg;
                SizeSource sizing = (SizeSource) this.thirdArg;
                PreferenceScreenBuilder screen = (PreferenceScreenBuilder) adapter.getValue();
                RangeState rangeState = (RangeState) visibleWindow.window.state;
                // The index range is read from the window state once, so the key index reflects
                // the range at call time only.
                IntRange indexRange = (IntRange) rangeState.getValue();
                KeyIndex keyIndex = new KeyIndex(indexRange, screen);
                ScreenState screenState = new ScreenState();
                screenState.range = visibleWindow;
                screenState.screen = screen;
                screenState.source = sizing;
                screenState.index = keyIndex;
                Logger6.onCreated();
                return screenState;
            }
            case 13: {
                StartPrefsHolder startPrefs = (StartPrefsHolder) this.firstArg;
                WhoCallsPrefsHolder whoCalls = (WhoCallsPrefsHolder) this.secondArg;
                ClidSource directory = (ClidSource) this.thirdArg;
                SimpleArrayMap simpleArrayMap = ClidProvider.cache;
                AppComponent appConfig = AppComponents.component();
                PrefsCache prefsCache = appConfig.prefsCache();
                ClidSource source = appConfig.clidSource();
                ArrayMap newBackup = new ArrayMap(6);
                Map mutableMapOf = Collections.EMPTY_MAP;
                // A cached first-start flag skips the preference lookup on later calls.
                Boolean booleanObj = prefsCache.firstStart;
                StartPrefsHolder tempDigits = prefsCache.holder;
                if (booleanObj == null) {
                    // If first_start has been recorded as migrated, the stored boolean is used,
                    // with true when it is absent.
                    Set prefs = tempDigits.startPrefs.prefs.getStringSet("migrated", null);
                    boolean z = prefs != null && prefs.contains("first_start");
                    if (z) {
                        booleanObj = Boolean.valueOf(tempDigits.startPrefs.prefs.getBoolean("first_start", true));
                        prefsCache.firstStart = booleanObj;
                    } else {
                        // Otherwise this run's value comes from the launch info, and false is
                        // stored with first_start marked migrated, so later runs read false.
                        booleanObj = Boolean.valueOf(((LaunchInfo) prefsCache.provider.get()).isFirstRun);
                        tempDigits.startPrefs.edit().putBoolean("first_start", false).apply();
                        prefsCache.markMigrated("first_start");
                        prefsCache.firstStart = booleanObj;
                    }
                }
                if (booleanObj.booleanValue()) {
                    // On a first start the default clids are used and nothing is fetched.
                    mutableMapOf = ClidProvider.defaultClids();
                } else {
                    try {
                        // Lets the compiler accept the InterruptedException handler below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Seven keys are fetched from the app component's clid source, each with
                        // its own fixed string argument. The map is published only after all seven
                        // succeed.
                        TypefaceLoader.createDefaultHolder();
                        newBackup.put("clid1002", ClidProvider.fetchClid(source, "clid1002", "2647491"));
                        TypefaceLoader.createDefaultHolder();
                        newBackup.put("clid1003", ClidProvider.fetchClid(source, "clid1003", "2647492"));
                        TypefaceLoader.createDefaultHolder();
                        newBackup.put("clid1004", ClidProvider.fetchClid(source, "clid1004", "2647493"));
                        TypefaceLoader.createDefaultHolder();
                        newBackup.put("clid1", ClidProvider.fetchClid(source, "clid1", "2647489"));
                        TypefaceLoader.createDefaultHolder();
                        newBackup.put("clid1010", ClidProvider.fetchClid(source, "clid1010", "2647494"));
                        TypefaceLoader.createDefaultHolder();
                        newBackup.put("clid24", ClidProvider.fetchClid(source, "clid24", "2647490"));
                        TypefaceLoader.createDefaultHolder();
                        newBackup.put("clid2023", ClidProvider.fetchClid(source, "clid2023", "2647495"));
                        mutableMapOf = newBackup;
                    } catch (IllegalStateException e) {
                    } catch (InterruptedException e2) {
                        Loggers.forTag("main").error("clids retrieve interrupted", e2);
                        // The thread's interrupt flag is set again so callers can still see the
                        // interruption.
                        Thread.currentThread().interrupt();
                    }
                }
                // metrica_clids is written only for a non-empty map, with commit, so the write
                // finishes before this returns.
                if (!mutableMapOf.isEmpty()) {
                    String clidsEncode = ClidEncoder.encode(mutableMapOf);
                    startPrefs.startPrefs.edit().putString("metrica_clids", clidsEncode).commit();
                }
                // whocalls_clids is always written, even for an empty map, with apply, so the disk
                // write happens in the background.
                whoCalls.prefs.edit().putString("whocalls_clids", ClidEncoder.encode(mutableMapOf)).apply();
                // The result is stored on the directory passed in as thirdArg, not on the source
                // used for fetching.
                directory.clids = mutableMapOf;
                return mutableMapOf;
            }
            case 14: {
                SummaryController presentation = (SummaryController) this.firstArg;
                ViewModelSource summary = (ViewModelSource) this.secondArg;
                PrerenderController mvi = (PrerenderController) this.thirdArg;
                SourceAction lambdaVMB = new SourceAction(summary);
                // Both view-model sources are wrapped and set on the controller before
                // createPresenter is called.
                presentation.thirdValue = new ActionWrapper(lambdaVMB);
                SourceAction prerenderVMB = new SourceAction(mvi);
                presentation.fourthValue = new ActionWrapper(prerenderVMB);
                return presentation.createPresenter();
            }
            case 15: {
                Collection items = (Collection) this.firstArg;
                StringMapper mapper = (StringMapper) this.secondArg;
                ItemSelectionPresenter presenter = (ItemSelectionPresenter) this.thirdArg;
                // A null collection posts nothing.
                if (items != null) {
                    Iterator it2 = items.iterator();
                    while (it2.hasNext()) {
                        Object item = it2.next();
                        String stringKey = (String) mapper.invoke(item);
                        // One CHECK_BAN message is posted per item, keyed by the mapper's string
                        // for it.
                        presenter.postStrings("CHECK_BAN", stringKey, "banned");
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Collection keys = (Collection) this.firstArg;
                ItemSelectionPresenter settings = (ItemSelectionPresenter) this.secondArg;
                StringMapper extract = (StringMapper) this.thirdArg;
                LayoutType waiting = LayoutType.LAYOUT;
                // The collection is logged only when Log.a() returns true.
                if (Log.a()) {
                    ItemSelectionPresenter.logCollection(keys);
                }
                if (keys != null) {
                    Iterator it3 = keys.iterator();
                    while (it3.hasNext()) {
                        Object element = it3.next();
                        ItemCacheMap listener = settings.listener;
                        String itemKey = (String) extract.invoke(element);
                        CacheEntryItem map = (CacheEntryItem) listener.entries.get(itemKey);
                        // Keys with no cache entry are skipped; for the others the LAYOUT state is
                        // set to PENDING and all other states are kept.
                        if (map != null) {
                            ((EnumMap) map.holder.states).put(waiting, ResultKind.PENDING);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                WidgetDataController controller = (WidgetDataController) this.firstArg;
                WidgetRequest request = (WidgetRequest) this.secondArg;
                WidgetCallback connectorCallback = (WidgetCallback) this.thirdArg;
                WidgetSource source2 = (WidgetSource) controller.source;
                Uri widgetUri = request.uri;
                // The widget is always requested with the light theme here.
                ThemeType theme = ThemeType.LIGHT;
                DelegateHolder delegateHolder = (DelegateHolder) source2.base.delegate;
                WidgetArgs args = new WidgetArgs((byte) 2);
                args.source = source2;
                args.theme = theme;
                args.uri = widgetUri;
                args.callback = connectorCallback;
                Logger6.onCreated();
                HandlerHolder postTarget = (PostTarget) delegateHolder.delegate;
                PostedTask task = new PostedTask((byte) 3);
                task.target = args;
                Logger6.onCreated();
                // The work is posted to the handler and runs later on its thread; this branch
                // returns before the widget is loaded.
                postTarget.handler.post(task);
                return Unit.INSTANCE;
            }
            case 18: {
                RequestHolder holder2 = (RequestHolder) this.firstArg;
                RequestSource data = (RequestSource) this.secondArg;
                ConfigHolder request2 = (ConfigHolder) this.thirdArg;
                // The load uses the source's key and the configured timeout, and its result is
                // returned unchanged.
                return holder2.loader.load(data.key(), request2.settings.timeout);
            }
            case 19: {
                DispatchBinding binding = (DispatchBinding) this.firstArg;
                ActionData action3 = (ActionData) this.secondArg;
                DispatchSource source3 = (DispatchSource) this.thirdArg;
                // The source's bundle is wrapped in a new document context for this dispatch.
                AppHelpers.dispatchIfPresent(binding.target, action3, new DocumentContext(source3.bundle));
                return Unit.INSTANCE;
            }
            case 20: {
                ScreenController presentation2 = (ScreenController) this.firstArg;
                ViewGroup card = (ViewGroup) this.secondArg;
                LifecycleOwner owner = (LifecycleOwner) this.thirdArg;
                // The card and the lifecycle owner go to the interactor's attach.
                presentation2.interactor.attach(card, owner);
                return Unit.INSTANCE;
            }
            case 21: {
                PairConsumer listener2 = (PairConsumer) this.firstArg;
                CounterKey view2 = (CounterKey) this.thirdArg;
                CounterKey payload2 = (CounterKey) this.secondArg;
                // The ids are passed in reverse field order: thirdArg's id first, then
                // secondArg's.
                listener2.invoke(view2.id, payload2.id);
                return Unit.INSTANCE;
            }
            case 22: {
                AppMetricaInitializer metrica = (AppMetricaInitializer) this.firstArg;
                ServiceHub config = (ServiceHub) this.secondArg;
                String appMetricaKey = (String) this.thirdArg;
                // Activation is attempted first, whatever the analytics setting is.
                metrica.activateIfAllowed();
                SearchAppCore searchAppCore = (SearchAppCore) config.primary;
                PushSettingsHelper metricaConfig = (PushSettingsHelper) config.tertiary;
                // The named reporter is activated only while analytics is enabled, and any failure
                // there is ignored.
                if (searchAppCore.isAnalyticsEnabled()) {
                    try {
                        ReporterConfig config2 = ReporterConfig.newConfigBuilder(appMetricaKey).build();
                        AppMetrica.activateReporter(metricaConfig.context, config2);
                    } catch (Throwable th3) {
                    }
                }
                // The reporter is fetched by key even when analytics is disabled or activation
                // failed.
                IReporter reporter = AppMetrica.getReporter(metricaConfig.context, appMetricaKey);
                MetricaHolder metricaHolder = new MetricaHolder();
                metricaHolder.metricaConfig = (Yj) reporter;
                Logger6.onCreated();
                try {
                    // Each analytics parameter becomes an error-environment value. If copying
                    // throws, the holder is still returned with whatever was copied before the
                    // failure.
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((PushSettingsHelper) config.secondary).getAnalyticsParams().entrySet()) {
                        String key = (String) entry2.getKey();
                        String value = (String) entry2.getValue();
                        metricaHolder.metricaConfig.putErrorEnvironmentValue(key, value);
                    }
                    return metricaHolder;
                } catch (Throwable th4) {
                    return metricaHolder;
                }
            }
            default: {
                Context applicationContext = (Context) this.firstArg;
                SearchLibConfig str = (SearchLibConfig) this.secondArg;
                MultiLambda notifaysFetcher = (MultiLambda) this.thirdArg;
                com.yandex.passport.data.network.l3 listener3 = new com.yandex.passport.data.network.l3((byte) 24);
                // Double-checked locking on the shared lock makes sure the search library is
                // created at most once. Later calls reuse that instance and ignore their own
                // arguments.
                if (SearchBarHelper.sharedInstance == null) {
                    synchronized (CrashReporterBridge.LOCK) {
                        if (SearchBarHelper.sharedInstance == null) {
                            Context cachePath = applicationContext.getApplicationContext();
                            // The application context is preferred when it is available, and the
                            // given context is the fallback.
                            if (cachePath != null) {
                                applicationContext = cachePath;
                            }
                            NetworkStateProvider jsonCache = new NetworkStateProvider(applicationContext);
                            com.yandex.passport.data.network.l3 networkCallback = listener3;
                            // Creation reads the network state provider's cached value for its key
                            // and passes the metrica initializer from the third argument.
                            SearchBarHelper.sharedInstance = SearchBarHelper.createSearchLib(applicationContext, str, jsonCache.cache.get(jsonCache.key), (AppMetricaInitializer) notifaysFetcher.metricaInitializer, networkCallback);
                        }
                    }
                }
                CrashReporterBridge searchAppLib = SearchBarHelper.sharedInstance;
                if (searchAppLib == null) {
                    // If creation left the instance null, the null is reported and null is
                    // returned.
                    Checks.reportNull("Required value was null.");
                    searchAppLib = null;
                }
                return searchAppLib;
            }
        }
    }
}
