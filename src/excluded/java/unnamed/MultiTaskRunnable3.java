/*
 * Casts the four untyped argument slots to the types the chosen branch expects, then runs that
 * branch's work; there are thirteen branches in all, twelve numbered cases plus a default. Callers
 * construct the object with a kind, fill first through fourth, and then call run or hand the
 * object to an executor. The slots must be set before run, because branches read them without null
 * checks except where noted. Branches range from one-line forwards to the long layout branch,
 * which parses a response, builds and publishes the next layout state, and schedules follow-up
 * requests. Any throwable raised inside a branch leaves run unchanged through a generic rethrow
 * helper.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.yandex.android.common.logger.Log;

import io.appmetrica.analytics.StartupParamsCallback;
import io.appmetrica.analytics.impl.W0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.searchplugin.service.push.PushSyncService;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, with up to four arguments.
 */
public final class MultiTaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 11 pick the matching case, and every other byte
     * value, negatives included, falls to the default string-transform branch. Because the field
     * is final, one instance always runs the same task.
     */
    public final byte kind;
    /**
     * First argument slot. Its required type depends on kind, and a wrong type surfaces from run
     * as a ClassCastException.
     */
    public Object first;
    /**
     * Second argument slot, typed by kind like the first. It is public so the creator can fill it
     * after construction.
     */
    public Object second;
    /**
     * Third argument slot. It is read only inside run, after the cast for the selected branch.
     */
    public Object third;
    /**
     * Fourth argument slot. Case 1 tolerates null here as an absent prefix; the other branches use
     * it directly.
     */
    public Object fourth;

    /**
     * Only records the branch selector. The four slots stay null until the caller assigns them.
     */
    public MultiTaskRunnable3(byte kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Wraps every branch, so any throwable, checked or not, is passed to rethrowUnchecked and
        // leaves run as itself rather than wrapped in another exception.
        try {
            switch (this.kind) {
                // Loads every asset the loader lists, then posts one event carrying the callback
                // and the results to the given executor.
                case 0:
                    {
                        AssetLoader loader = (AssetLoader) this.first;
                        LoadContext context = (LoadContext) this.second;
                        Executor executor = (Executor) this.third;
                        AssetCallback callback = (AssetCallback) this.fourth;
                        HashMap loaded = new HashMap<>();
                        HashSet names = loader.assetNames;
                        // The loop walks an array copy of the name set, not the HashSet itself,
                        // while each load runs. A name whose load returns null is left out of the
                        // map rather than stored as null.
                        for (String name : (String[]) names.toArray(new String[names.size()])) {
                            LoadedAsset asset = loader.load(name, context);
                            if (asset != null) {
                                loaded.put(name, asset);
                            }
                        }
                        // The event is built only after all loads finish, so the callback receives
                        // the whole map in one task on the executor. An empty name set still
                        // delivers an empty map.
                        EventTask2 eventTask = new EventTask2((byte) 0);
                        eventTask.first = callback;
                        eventTask.second = loaded;
                        Logger6.mark();
                        executor.execute(eventTask);
                        return;
                    }
                // Records the measured size of a JSON object in a histogram that is obtained fresh
                // from the holder's factory on each run.
                case 1:
                    {
                        JSONObject json = (JSONObject) this.first;
                        MetricsHolder holder = (MetricsHolder) this.second;
                        String name = (String) this.third;
                        String prefix = (String) this.fourth;
                        int countJsonSize = AppUtils5.countJsonSize(json);
                        SizeHistogram histogram = ((MetricsBundle) holder.factory.invoke()).histogram;
                        histogram.record(countJsonSize, name);
                        // With a prefix, the same size is recorded a second time under a dotted
                        // key. For example, prefix "feed" and name "cards" give entries under
                        // "cards" and "feed.cards". A null prefix records only the plain name.
                        if (prefix != null) {
                            histogram.record(countJsonSize, prefix + "." + name);
                        }
                        return;
                    }
                // Applies a server response in four steps: store the random uid header, set a bit
                // in the icon experiment flags, apply flag overrides from the response params, and
                // mark the experiment config as saved once.
                case 2:
                    {
                        DownloadNotificationsController downloadNotificationsController = (DownloadNotificationsController) this.first;
                        CookieStorage2 cookieStorage2 = (CookieStorage2) this.second;
                        ConfigRef configRef = (ConfigRef) this.third;
                        ServiceBundle3 serviceBundle3 = (ServiceBundle3) this.fourth;
                        // The uid header is handled only while the random-uid feature is disabled,
                        // only when a response exists, and only when the header text is non-empty.
                        if (!RandomUidFeature.INSTANCE.isEnabled()) {
                            HttpResponse response = (HttpResponse) downloadNotificationsController.response;
                            if (response != null) {
                                String uid = response.header("X-Yandex-RandomUID");
                                if (!TextUtils.isEmpty(uid)) {
                                    // Under the storage lock the uid is either held in memory as
                                    // pending or written to both the current and the legacy
                                    // preferences. The lock keeps that choice consistent with the
                                    // in-memory mode check.
                                    synchronized (cookieStorage2.lock) {
                                        if (cookieStorage2.isInMemoryOnly()) {
                                            cookieStorage2.pendingUid = uid;
                                        } else {
                                            cookieStorage2.preferences.edit().putString("yandex_uid", uid).apply();
                                            cookieStorage2.legacyStorage.backing.preferences.edit().putString("yandex_uid", uid).apply();
                                        }
                                    }
                                    // The transaction executor and the cookie sync receive the uid
                                    // outside the lock, whichever storage path was taken above.
                                    TransactionExecutor.getInstance().updateUid(uid);
                                    UidCookieSync.sync(uid, cookieStorage2.getCookieManager(), (StringTransformer) configRef.get());
                                }
                            }
                        }
                        // Tests bit value 1 of the stored flags, defaulting to 4 when the key is
                        // absent. When that bit is clear, bit value 4 is OR-ed into the stored
                        // value read with default 0. For example, an absent key writes 4, a stored
                        // 2 becomes 6, and a stored 5 is left alone.
                        int iconFlagSet = (cookieStorage2.preferences.delegate.getLong("icon_experiment_flags", 4L) & 1L) != 0L ? 1 : 0;
                        BatchingSharedPreferences batchingSharedPreferences = cookieStorage2.preferences;
                        if (iconFlagSet == 0) {
                            long flags = batchingSharedPreferences.delegate.getLong("icon_experiment_flags", 0L);
                            batchingSharedPreferences.edit().putLong("icon_experiment_flags", 4L | flags).apply();
                        }
                        // The response params may be null. In that case no flag gets a parsed
                        // value, and only the clearing path below can apply.
                        SimpleArrayMap params = (ArrayMap) downloadNotificationsController.params;
                        FlagRegistry registry = (FlagRegistry) serviceBundle3.registryProvider.get();
                        // The read lock guards only the read of the registry's flag list. The
                        // finally releases it even if that call throws, and the loop below runs
                        // without the lock held.
                        ReentrantReadWriteLock.ReadLock lock = registry.lock.readLock();
                        lock.lock();
                        List flagList;
                        try {
                            flagList = CollectionsKt.G0(registry.flags);
                        } finally {
                            lock.unlock();
                        }
                        // For each registered flag, the response param under the flag's key is
                        // converted with toString and parsed by the flag. A non-null parse result
                        // becomes that flag's override, and the loop moves on to the next flag.
                        for (Flag flag : (List<Flag>) flagList) {
                            FlagOverrides overrides = serviceBundle3.overrides;
                            String key = flag.key;
                            Object raw;
                            if (params == null) {
                                raw = null;
                            } else {
                                raw = params.get(key);
                            }
                            String text;
                            if (raw == null) {
                                text = null;
                            } else {
                                text = raw.toString();
                            }
                            Object parsed;
                            if (text != null) {
                                parsed = flag.parse(text);
                            } else {
                                parsed = null;
                            }
                            if (parsed != null) {
                                overrides.store.setOverride(flag, parsed);
                                continue;
                            }
                            // Without a parsed value, an existing override is cleared by setting
                            // null, but only when the store has a source and Prefs contains the
                            // flag's name. Otherwise the override is left as it was.
                            FlagSource flagSource = (FlagSource) overrides.store.source;
                            if (flagSource == null) {
                                Objects.toString(flag);
                                flagSource = null;
                            }
                            boolean hasStoredValue;
                            if (flagSource == null) {
                                hasStoredValue = false;
                            } else {
                                FlagType type = flag.getType();
                                DefaultsProvider defaults = (DefaultsProvider) flagSource.provider;
                                String flagName = flag.name;
                                type.getClass();
                                ((DefaultsProviderImpl) defaults).getClass();
                                hasStoredValue = Prefs.contains(flagName);
                            }
                            if (hasStoredValue) {
                                overrides.store.setOverride(flag, null);
                            }
                        }
                        // The saved marker is written only while the config-saved value is not
                        // TRUE. A follow-up task bound to this storage is then queued on the
                        // batching preferences, after the apply call.
                        if (!Boolean.TRUE.equals(cookieStorage2.configSaved.getValue())) {
                            batchingSharedPreferences.edit().putBoolean("experiment_config_saved", true).apply();
                            WidgetDataTask widgetDataTask = new WidgetDataTask((byte) 11);
                            widgetDataTask.first = cookieStorage2;
                            Logger6.mark();
                            batchingSharedPreferences.enqueue(widgetDataTask);
                        }
                        return;
                    }
                // Passes the fragment, inflater, container and saved state, cast from the four
                // slots, to a static method of Fragment.
                case 3:
                    Fragment.$r8$lambda$y2XsjVWDzaHh2cfvlIoFKHGBcMg((Fragment) this.first, (LayoutInflater) this.second, (ViewGroup) this.third, (Bundle) this.fourth);
                    return;
                // Binds the image request to the view through the binder, handing over the
                // callback, on whatever thread runs this task.
                case 4:
                    ((ImageBinder) this.first).bind((ImageView) this.second, (ImageRequest) this.third, (ImageCallback) this.fourth);
                    return;
                // Binds only when there is no state or the state is not yet handled. A null state
                // binds with a null request rather than skipping the bind.
                case 5:
                    {
                        CardUpdateListener cardUpdateListener = (ImageBinder) this.first;
                        BindState state = (BindState) this.second;
                        ImageView imageView = (ImageView) this.third;
                        ImageCallback callback = (ImageCallback) this.fourth;
                        if (state == null || !state.handled) {
                            cardUpdateListener.bind(imageView, state != null ? state.request : null, callback);
                        }
                        return;
                    }
                // Replays a deferred navigation to the pending target with the given holder and
                // reporter, passing false as the third argument.
                case 6:
                    {
                        PendingNavigation pending = (PendingNavigation) this.first;
                        Navigator navigator = (Navigator) this.second;
                        ComponentHolder host = (ComponentHolder) this.third;
                        EventReporter eventReporter = (EventReporter) this.fourth;
                        navigator.navigate(pending.target, host, false, eventReporter);
                        return;
                    }
                // Runs one layout request end to end. It parses the response, builds and publishes
                // the new layout state, waits for the cache, then either schedules heavy form
                // requests or reports a failure, and finally posts the caller's callback to the
                // main thread.
                case 7:
                    {
                        HomeLayoutController controller = (HomeLayoutController) this.first;
                        PreloadedFormsSource preloadSource = (PreloadedFormsSource) this.second;
                        LayoutRequest request = (LayoutRequest) this.third;
                        Consumer callback = (Consumer) this.fourth;
                        // publishedForms starts empty and stays empty unless a successful response
                        // lists form ids. It also serves as the empty replacement for the
                        // preloaded forms below.
                        Collection preloadedForms = preloadSource.getPreloadedForms();
                        List publishedForms = Collections.EMPTY_LIST;
                        // The request is opened with id 1 before anything else, matching the
                        // finishRequest(1) and reportFailure(1, ...) calls at the end of the
                        // branch.
                        controller.startRequest(1);
                        controller.formTracker.track("LAYOUT", preloadedForms);
                        ((Prefetcher) controller.prefetcherProvider.get()).prefetch();
                        // Three or more preloaded forms are still tracked above but are not passed
                        // to the parser. For example, two preloaded forms pass through, while
                        // three are replaced by the empty list.
                        if (preloadedForms.size() >= 3) {
                            preloadedForms = publishedForms;
                        }
                        LayoutResponseHandler handler = (LayoutResponseHandler) controller.responseHandlerProvider.get();
                        LayoutState previousState = controller.state;
                        handler.getClass();
                        // The new state starts as a copy of the current one with status -1. Later
                        // code treats a status still at -1 after building as success.
                        LayoutStateBuilder builder = previousState.toBuilder();
                        builder.status = -1;
                        RequestParams params = request.params;
                        ProviderHolder cache = ((CacheHolder) handler.cacheProvider.get()).cache;
                        Barrier barrier;
                        // Without a cache, the NONE barrier is used and no latch is created.
                        if (cache == null) {
                            barrier = Barrier.NONE;
                        } else {
                            // Wait until the cache has loaded before the new state is built.
                            CountDownLatch latch = new CountDownLatch(1);
                            // The releaser holds the latch. It is released at once if the loader
                            // already has a result; otherwise it waits in the loader's pending
                            // callbacks. The barrier wraps the same latch for the awaits before
                            // each build.
                            LatchWaiter releaser = new LatchWaiter();
                            releaser.latch = latch;
                            Logger6.mark();
                            CacheLoaderImpl loader = (CacheLoaderImpl) cache.provider.get();
                            if (loader.result != null) {
                                releaser.release();
                            } else {
                                loader.pendingCallbacks.add(releaser);
                            }
                            LatchBarrier latchBarrier = new LatchBarrier((byte) 15);
                            barrier = latchBarrier;
                            latchBarrier.first = latch;
                            Logger6.mark();
                        }
                        FormIndexer indexer = handler.formIndexer;
                        // The ids to position fall back to the previous state's ids when the
                        // builder has none of its own.
                        List builderIds = builder.formIds;
                        List requestedIds = builderIds == null ? builder.previous.formIds : builderIds;
                        HashMap formsById = FormEntry.indexById(builder.getForms());
                        indexer.getClass();
                        // Maps each requested id to the position in its form info. Ids with no
                        // entry, no info, or position -1 are skipped; for example, ids A at 0 and
                        // B at -1 yield only A mapped to 0.
                        ArrayMap positions = new ArrayMap(0);
                        for (FormId formId : (List<FormId>) requestedIds) {
                            FormEntry entry = (FormEntry) formsById.get(formId);
                            if (entry != null) {
                                FormInfo info = entry.info;
                                int position;
                                if (info == null) {
                                    position = -1;
                                } else {
                                    position = info.position;
                                }
                                if (position != -1) {
                                    positions.put(formId, position);
                                }
                            }
                        }
                        ResponseParser parser = handler.responseParser;
                        List parseIds = builder.formIds;
                        if (parseIds == null) {
                            parseIds = builder.previous.formIds;
                        }
                        FormReporter reporter = (FormReporter) parser.formReporter;
                        // This block runs only when logging is enabled, and it changes no state.
                        if (Log.isLoggable()) {
                            AppUtils3.join(";", (Collection) parseIds);
                            AppUtils3.join(";", preloadedForms);
                            Iterator entries = positions.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = (Map.Entry) entries.next();
                                FormId key = (FormId) entry.getKey();
                                ((Number) entry.getValue()).intValue();
                                Objects.toString(key);
                            }
                        }
                        // An empty container that the parser fills. requestTime and requestIndex
                        // start at -1 and title at "", so a parse that never sets them leaves
                        // those defaults.
                        PendingLayout pending = new PendingLayout();
                        pending.blocks = new ArrayList<>();
                        pending.seenIds = new HashSet<>();
                        pending.formIds = EmptyFormList.INSTANCE;
                        pending.extraForms = new ArrayList<>();
                        pending.informers = new ArrayList<>(1);
                        pending.requestTime = -1L;
                        pending.requestIndex = -1;
                        pending.title = "";
                        pending.alerts = new ArrayList<>(1);
                        Logger6.mark();
                        // A null error from the parser means success and wraps the filled
                        // container. Any error becomes a failed outcome carrying that error.
                        ParseError parseError = parser.parse(parseIds, preloadedForms, positions, pending, 1, request.params, request);
                        Outcome parsed;
                        if (parseError == null) {
                            parsed = Outcome.success(pending);
                        } else {
                            parsed = new FailedOutcome(parseError);
                        }
                        Outcome outcome;
                        if (parsed.isSuccess()) {
                            PendingLayout layout = (PendingLayout) parsed.getValue();
                            ArrayList blocks = layout.blocks;
                            reporter.getClass();
                            // The block list is reported twice, under BLOCK and under
                            // BLOCK_WITH_LAYOUT, each time with its own callback object.
                            ReportCallback blockCallback = new ReportCallback((byte) 2);
                            Logger6.mark();
                            reporter.report("BLOCK", blocks, blockCallback);
                            ReportCallback layoutCallback = new ReportCallback((byte) 2);
                            Logger6.mark();
                            reporter.report("BLOCK_WITH_LAYOUT", blocks, layoutCallback);
                            // Scans the form ids until the first required one. hasRequired is 1 if
                            // any id is required, and 0 for an empty or all-optional list.
                            Iterator iterator = layout.formIds.iterator();
                            int hasRequired;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    hasRequired = 0;
                                    break;
                                }
                                if (((FormId) iterator.next()).required) {
                                    hasRequired = 1;
                                    break;
                                }
                            }
                            HeavyFormList heavyForms = layout.heavyForms;
                            // Heavy forms are dropped from the response when no form id is
                            // required, so the state built later carries no heavy forms in that
                            // case.
                            if (heavyForms != null && hasRequired == 0) {
                                Object configValue = ServiceLocator.get().config.value;
                                new DeferredTask((byte) 18);
                                heavyForms = null;
                            }
                            // Copies every parsed field, including the possibly cleared heavy
                            // forms, into the response object that the rest of the branch reads.
                            outcome = Outcome.success(new LayoutResponse(layout.source, layout.appearance, layout.header, layout.formIds,
                                    layout.requestTime, layout.requestIndex, layout.imageConfig, layout.background, blocks,
                                    layout.metadata, heavyForms, layout.experiments, layout.extraForms, layout.responseToken,
                                    layout.version, layout.expiresAt, layout.extras, layout.title, layout.theme, layout.bottomBar,
                                    layout.widgets, layout.informers, layout.promo, layout.alerts, layout.palette, layout.colors,
                                    layout.featureFlags, layout.stale, layout.additionalForms, layout.images));
                        } else {
                            // A failed parse keeps its error in a new failed outcome.
                            Object error = parsed.getError();
                            outcome = new FailedOutcome(error);
                        }
                        ((SystemClockWrapper) handler.clock).getClass();
                        // The timestamp uses wall-clock time and is set for both outcomes before
                        // the state is built.
                        builder.timestamp = System.currentTimeMillis();
                        LayoutState newState;
                        // Failure path: optionally filter the forms, publish the state, then map
                        // the error reason to a status code.
                        if (!outcome.isSuccess()) {
                            FormFilter filter = (FormFilter) handler.formFilter;
                            if (filter != null) {
                                builder.setForms(filter.filter(builder.getForms()));
                            }
                            handler.publishState(builder);
                            ErrorReason reason = ((ParseError) outcome.getError()).getReason();
                            int status;
                            // Reason ordinals 0 to 6 map to fixed statuses; for example, ordinal 2
                            // gives 10 and ordinal 1 gives 0. Any other ordinal gives 1. None of
                            // them gives -1, so the check below never mistakes a failure for
                            // success.
                            switch (reason.ordinal()) {
                                case 0:
                                    status = 2;
                                    break;
                                case 1:
                                    status = 0;
                                    break;
                                case 2:
                                    status = 10;
                                    break;
                                case 3:
                                    status = 7;
                                    break;
                                case 4:
                                    status = 8;
                                    break;
                                case 5:
                                    status = 12;
                                    break;
                                case 6:
                                    status = 13;
                                    break;
                                default:
                                    {
                                        reason.toString();
                                        status = 1;
                                        break;
                                    }
                            }
                            builder.status = status;
                            builder.responseSource = ((ParseError) outcome.getError()).getResponseSource();
                            builder.successful = false;
                            // The stored error wraps the parse cause, with the request's
                            // description as its message. The response token is cleared, so the
                            // failed state holds none.
                            builder.error = new Exception(request.description, ((ParseError) outcome.getError()).getCause());
                            builder.responseToken = null;
                            // Both paths await the barrier just before build, so a slow cache
                            // delays the built state but not the publishState call made before it.
                            barrier.await();
                            newState = builder.build();
                        } else {
                            // Success path: merge the local forms into the response, copy its
                            // fields into the builder, push side data to stores, then build.
                            builder.successful = true;
                            ResultPair merged = handler.responseMerger.merge(handler.localForms, (LayoutResponse) outcome.getValue());
                            LayoutResponse response = (LayoutResponse) merged.first;
                            List mergedForms = (List) merged.second;
                            ImageConfig imageConfig = response.imageConfig;
                            Palette palette = response.palette;
                            List widgets = response.widgets;
                            BottomBarConfig bottomBar = response.bottomBar;
                            ThemeConfig theme = response.theme;
                            List informers = response.informers;
                            List blocks = response.blocks;
                            HeaderConfig header = response.header;
                            ResultPair promo = response.promo;
                            ValueHolder background = response.background;
                            List additionalForms = response.additionalForms;
                            List responseFormIds = response.formIds;
                            builder.responseToken = response.responseToken;
                            long version = response.version;
                            // A version of 0 is stored as -1, and any other value is narrowed to
                            // int. For example, 0 becomes -1 and 42 stays 42.
                            builder.version = version == 0L ? -1 : (int) version;
                            builder.expiresAt = response.expiresAt;
                            builder.checksum = response.checksum;
                            builder.blocks = blocks;
                            builder.metadata = response.metadata;
                            builder.responseSource = response.responseSource;
                            builder.experiments = response.experiments;
                            builder.background = background;
                            builder.invalidate();
                            builder.informers = informers;
                            builder.invalidate();
                            builder.layoutId = response.layoutId;
                            builder.formIds = responseFormIds;
                            // The list handed to applyForms puts the forms collected from the
                            // additional forms ahead of the merged forms.
                            ArrayList allForms = new ArrayList<>();
                            allForms.addAll(handler.collectForms(additionalForms));
                            allForms.addAll(mergedForms);
                            builder.extras = response.extras;
                            builder.theme = theme;
                            builder.bottomBar = bottomBar;
                            builder.widgets = widgets;
                            builder.promo = promo;
                            builder.invalidate();
                            builder.featureFlags = response.featureFlags;
                            builder.palette = palette;
                            builder.header = header;
                            builder.invalidate();
                            // applyForms receives the builder, that combined list and the current
                            // session, after every field above has been set.
                            handler.applyForms(builder, allForms, ((SessionProvider) handler.sessionProvider).current());
                            // knownIds gathers every form id this response refers to: the listed
                            // ids, the background, promo and header forms, the div2 card ids and
                            // the merged forms.
                            HashSet knownIds = new HashSet<>(responseFormIds);
                            if (background != null) {
                                knownIds.add(LayoutResponseHandler.toFormId((FormDescriptor) background.first));
                            }
                            if (promo != null) {
                                knownIds.add(LayoutResponseHandler.toFormId((FormDescriptor) promo.first));
                            }
                            if (header != null) {
                                knownIds.add(LayoutResponseHandler.toFormId((FormDescriptor) header.form));
                            }
                            DivCardsProvider cardsProvider = handler.divCardsProvider;
                            cardsProvider.getClass();
                            // Card names from the registry are combined with these four names
                            // through n0. Each resulting name then becomes an id parsed with the
                            // div2/ prefix, so a name x becomes "div2/x". A name that fails to
                            // parse stops the branch at requireNonNull.
                            Collection specialCards = (Collection) CollectionFactory.listOf(new String[]{"div_ntp_fake_card",
                                    "morda_header", "tablo_recents_suggest", "bender_header"});
                            ArrayList cardNames = CollectionsKt.n0((Iterable) cardsProvider.registry.getCardNames(), specialCards);
                            ArrayList cardIds = new ArrayList<>(cardNames.size());
                            for (int i = 0; i < cardNames.size(); i++) {
                                FormId cardId = FormId.parse("div2/" + (String) cardNames.get(i));
                                Objects.requireNonNull(cardId);
                                cardIds.add(i, cardId);
                            }
                            knownIds.addAll(cardIds);
                            for (FormEntry entry : (List<FormEntry>) mergedForms) {
                                knownIds.add(entry.info.formId);
                            }
                            // The pending callbacks fire once. The id list is posted to the
                            // listener's handler and passed to the prefetcher, then the field is
                            // cleared so later responses skip this step.
                            Callbacks callbacks = handler.pendingCallbacks;
                            if (callbacks != null) {
                                ArrayList ids = new ArrayList<>(knownIds);
                                FormsListener listener = (FormsListener) callbacks.first;
                                ComponentHolder host = listener.host;
                                DispatchTask task = new DispatchTask((byte) 15);
                                task.first = listener;
                                task.second = ids;
                                Logger6.mark();
                                ((HandlerExecutor) ((Callbacks) host.component).first).post(task);
                                ((FormPrefetcher) callbacks.second).prefetch(ids);
                                handler.pendingCallbacks = null;
                            }
                            handler.imageStore.getClass();
                            handler.backgroundData.post(background);
                            FormsPublisher publisher = handler.formsPublisher;
                            // With a non-empty id list, the published list keeps the response
                            // order and appends any other builder form whose id is new and whose
                            // form id is known. For example, response [A] with builder forms A, B
                            // and C, where only C is known, gives [A, C].
                            if (!responseFormIds.isEmpty()) {
                                HashSet seen = new HashSet<>();
                                for (FormId formId : (List<FormId>) responseFormIds) {
                                    seen.add(formId.value);
                                }
                                ArrayList ordered = new ArrayList<>(responseFormIds);
                                for (FormEntry entry : (List<FormEntry>) builder.getForms()) {
                                    String id = entry.getId();
                                    if (seen.contains(id)) {
                                        continue;
                                    }
                                    FormInfo info = entry.info;
                                    if (knownIds.contains(info.formId)) {
                                        ordered.add(info.formId);
                                        seen.add(id);
                                    }
                                }
                                publishedForms = ordered;
                            }
                            FormReporter publishReporter = (FormReporter) publisher.reporter;
                            publishReporter.getClass();
                            FormSource formSource = FormSource.LAYOUT;
                            PublishTask publishTask = new PublishTask((byte) 3);
                            publishTask.first = publishReporter;
                            Logger6.mark();
                            // Submits the list to the reporter, then stores it joined. When the
                            // list is empty, null is stored instead, so an empty result clears the
                            // stored value.
                            publishReporter.submit((List) publishedForms, publishTask);
                            boolean empty = publishedForms.isEmpty();
                            StringStore storage = (StringStore) publisher.storage;
                            if (empty) {
                                storage.set(null);
                            } else {
                                storage.set(FormIdJoiner.join(publishedForms));
                            }
                            ValueHolder pushSync = handler.pushSync;
                            // The push sync job is scheduled with the raw response version as a
                            // string whenever pushSync is present. The notifier is scheduled with
                            // the int version only when that version is not -1 and sync is enabled
                            // in settings.
                            if (pushSync != null) {
                                String syncKey = response.syncKey;
                                Long boxedVersion = version;
                                LazyProvider controllerProvider = (LazyProvider) pushSync.second;
                                Context context = (Context) pushSync.first;
                                int jobId = PushSyncService.JOB_ID;
                                PushSyncJobService.schedule(context, boxedVersion.toString(), syncKey, true);
                                if (version != -1L && ((PushSettings) ((PushController) controllerProvider.get()).components.settings).isSyncEnabled()) {
                                    PushController pushController = (PushController) controllerProvider.get();
                                    int intValue = boxedVersion.intValue();
                                    ((PushNotifier) pushController.components.notifier).scheduler.schedule(intValue);
                                }
                            }
                            // A null layout id clears the stored id instead of storing text.
                            Long layoutId = builder.layoutId;
                            handler.layoutIdStore.set(layoutId == null ? null : layoutId.toString());
                            handler.themeData.post(theme);
                            StringStore informersStorage = (StringStore) handler.informersStore.storage;
                            // Informers are stored as JSON only when the store exists. An empty
                            // list or a serialization failure stores null.
                            if (informersStorage != null) {
                                String json;
                                if (!informers.isEmpty()) {
                                    try {
                                        json = InformerSerializer.toJson(informers).toString();
                                    } catch (JSONException e3) {
                                        json = null;
                                    }
                                } else {
                                    json = null;
                                }
                                informersStorage.set(json);
                            }
                            handler.bottomBarData.post(bottomBar);
                            StringStore widgetsStorage = (StringStore) handler.widgetsStore.storage;
                            // Widgets follow the same rule. Each widget is serialized into one
                            // array, and any JSONException discards the whole array and stores
                            // null.
                            if (widgetsStorage != null) {
                                String json;
                                if (!widgets.isEmpty()) {
                                    try {
                                        JSONArray array = new JSONArray();
                                        for (WidgetConfig widget : (List<WidgetConfig>) widgets) {
                                            array.put(widget.toJson());
                                        }
                                        json = array.toString();
                                    } catch (JSONException e3) {
                                        json = null;
                                    }
                                } else {
                                    json = null;
                                }
                                widgetsStorage.set(json);
                            }
                            handler.alertsData.post(response.alerts);
                            handler.promoData.post(promo);
                            PaletteHandler paletteHandler = handler.paletteHandler;
                            Appearance appearance = response.appearance;
                            paletteHandler.getClass();
                            // Only light responses may carry a palette. A non-light response with
                            // a palette reports a critical error and posts nothing.
                            ThemeMode mode = appearance.themeMode;
                            if (mode != ThemeMode.LIGHT) {
                                if (palette != null) {
                                    IllegalStateException e3 = new IllegalStateException(TextFormatter.trimIndent("\n                    Palette should be provided only by 'light' response,\n                    instead got "
                                            + mode + " with filled palette.\n                 "));
                                    paletteHandler.errorReporter.report(Severity.CRITICAL, e3);
                                }
                            } else if (PaletteFeature.INSTANCE.isEnabled()) {
                                // In light mode with the palette feature enabled, nothing is
                                // posted when the palette is null; otherwise its hash is saved or
                                // removed before the palette and colors are posted. With the
                                // feature disabled, the palette, even a null one, and the colors
                                // are posted.
                                if (palette != null) {
                                    String hash = palette.hash;
                                    paletteHandler.prefs.getClass();
                                    SharedPreferences.Editor editor = Prefs.edit();
                                    if (hash != null) {
                                        editor.putString("flex_palette_optimization_hash", hash);
                                    } else {
                                        editor.remove("flex_palette_optimization_hash");
                                    }
                                    editor.apply();
                                    paletteHandler.paletteData.post(palette);
                                    paletteHandler.colorsStore.set(appearance.colors);
                                }
                            } else {
                                paletteHandler.paletteData.post(palette);
                                paletteHandler.colorsStore.set(appearance.colors);
                            }
                            // The header is posted whether or not a palette was handled above.
                            handler.headerData.post(header);
                            ResetTracker resetTracker = handler.resetTracker;
                            // Reset handling alternates. When a reset is required and was not just
                            // done, the listener target is cleared and resetDone is set. Any other
                            // response, including a second consecutive reset request, sets
                            // resetDone back to false.
                            if (resetTracker != null) {
                                if (response.resetRequired && !resetTracker.resetDone) {
                                    ((ResetListener) resetTracker.listener).target.clear();
                                    resetTracker.resetDone = true;
                                } else {
                                    resetTracker.resetDone = false;
                                }
                            }
                            // The stale status 9 is assigned only after publishState has been
                            // called with this builder.
                            handler.publishState(builder);
                            if (response.stale) {
                                builder.status = 9;
                            }
                            ViewDelegate viewDelegate = handler.imagesDispatcher;
                            ImageBundle images = response.images;
                            ConfigRef imagesProvider = ((ProviderHolder) viewDelegate.holder).provider;
                            DispatchTask imagesTask = new DispatchTask((byte) 18);
                            imagesTask.first = imagesProvider;
                            imagesTask.second = images;
                            Logger6.mark();
                            // Response images are handed to the background runner as a separate
                            // task, with argument 6, before the barrier wait.
                            BackgroundRunner.run(imagesTask, 6);
                            barrier.await();
                            newState = builder.build();
                        }
                        // From here both paths use the built state. A status still at -1 means
                        // success without the stale marker, because failure and staleness both
                        // overwrite it.
                        controller.state = newState;
                        com.appsflyer.internal.k.n(((ForceUpdateStore) controller.forceUpdateStoreProvider.get()).preferences, "FORCE_UPDATE_REQUIRED_KEY", false);
                        int currentStatus = controller.state.status;
                        LayoutState currentState = controller.state;
                        // On success, the branch records whether heavy forms are missing, closes
                        // request 1, and cancels queued heavy requests. It then posts one request
                        // per heavy form and reschedules the region-name update.
                        if (currentStatus == -1) {
                            LayoutStateBuilder retryBuilder = currentState.toBuilder();
                            retryBuilder.heavyFormsMissing = controller.state.heavyForms == null;
                            controller.state = retryBuilder.build();
                            controller.finishRequest(1);
                            RequestScheduler scheduler = controller.heavyRequestScheduler;
                            scheduler.cancelAll();
                            RetryTask retryTask = new RetryTask((byte) 19);
                            retryTask.first = controller;
                            Logger6.mark();
                            CompletionTask completionTask = new CompletionTask((byte) 11, false);
                            completionTask.first = controller;
                            Logger6.mark();
                            ((HandlerHolder) ((HandlerExecutor) scheduler.executor).handlerHolder).handler.getLooper().equals(Looper.myLooper());
                            HeavyFormList heavyForms = controller.state.heavyForms;
                            // Each heavy form gets its own request, posted at the current uptime
                            // under the HEAVY_REQUEST_TOKEN token, so it runs when the handler
                            // reaches it in queue order.
                            if (heavyForms != null) {
                                for (HeavyForm form : (Iterable<HeavyForm>) heavyForms) {
                                    HeavyFormRequest formRequest = new HeavyFormRequest(scheduler, retryTask, heavyForms, form, completionTask, request);
                                    HandlerExecutor executor = (HandlerExecutor) scheduler.executor;
                                    ((SystemClockWrapper) scheduler.clock).getClass();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    ((HandlerHolder) executor.handlerHolder).handler.postAtTime(formRequest, "HEAVY_REQUEST_TOKEN", uptimeMillis);
                                }
                            }
                            // The region update is scheduled under the same token it was just
                            // cancelled by.
                            controller.cancel("REGION_NAME_UPDATE_TOKEN");
                            RegionUpdateTask regionTask = new RegionUpdateTask((byte) 1);
                            regionTask.first = controller;
                            Logger6.mark();
                            controller.schedule(regionTask, "REGION_NAME_UPDATE_TOKEN");
                        } else {
                            // Any status other than -1, including the stale 9, is reported as a
                            // failure of request 1 with the state's error source and message.
                            controller.reportFailure(1, currentState.errorSource, controller.state.errorMessage);
                        }
                        // Listeners and indicators are updated for both outcomes. The caller's
                        // consumer is reached only through a task, carrying the request, posted to
                        // the main thread.
                        controller.notifyListeners();
                        controller.updateIndicators();
                        HandlerExecutor mainThread = controller.mainThread;
                        DispatchTask callbackTask = new DispatchTask((byte) 22);
                        callbackTask.first = callback;
                        callbackTask.second = request;
                        Logger6.mark();
                        mainThread.post(callbackTask);
                        return;
                    }
                case 8:
                    {
                        SuggestUpdater updater = (SuggestUpdater) this.first;
                        UpdateTarget target = (UpdateTarget) this.second;
                        List items = (List) this.third;
                        Palette palette = (Palette) this.fourth;
                        // Launches a coroutine in the updater's scope using its lazily created
                        // context, passing the items, target and palette to the suspend block. run
                        // returns without waiting for it.
                        kotlinx.coroutines.BuildersKt.launch$default(updater.scope, (CoroutineContext) updater.contextLazy.getValue(), null, new SuspendBlock(updater, items, target, palette, null, (byte) 24), 2, null);
                        return;
                    }
                // Same forwarding as case 4, but through the fallback binder.
                case 9:
                    ((FallbackImageBinder) this.first).bind((ImageView) this.second, (ImageRequest) this.third, (ImageCallback) this.fourth);
                    return;
                case 10:
                    {
                        // Persists a pending request to the queue database, then adds it to the
                        // in-memory queue and processes it.
                        AliceComponent aliceComponent = (AliceComponent) this.first;
                        Uri uri = (Uri) this.second;
                        Map headers = (Map) this.third;
                        JSONObject payload = (JSONObject) this.fourth;
                        AppSyncGateway appSyncGateway = (AppSyncGateway) aliceComponent.syncGateway;
                        long currentTimeMillis = System.currentTimeMillis();
                        PendingRequestQueue queue = (PendingRequestQueue) ((LazyValue) appSyncGateway.queue).getValue();
                        SQLiteOpenHelper dbHelper = queue.dbHelper;
                        dbHelper.getClass();
                        // The row holds the url text, the encoded headers (or null when there are
                        // none), and the wall-clock time. That time is taken once, so the row and
                        // the in-memory request share it.
                        ContentValues contentValues = new ContentValues(3);
                        contentValues.put("url", uri.toString());
                        String headerString;
                        if (headers.isEmpty()) {
                            headerString = null;
                        } else {
                            // Each header is stored as "name\tvalue\0".
                            StringBuilder builder = new StringBuilder();
                            // For example, headers a=1 and b=2 give "a\t1\0b\t2\0", in the map's
                            // iteration order.
                            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                                String key = (String) entry.getKey();
                                String value = (String) entry.getValue();
                                builder.append(key);
                                builder.append('\t');
                                builder.append(value);
                                builder.append('\0');
                            }
                            headerString = builder.toString();
                        }
                        contentValues.put("headers", headerString);
                        contentValues.put("add_timestamp", Long.valueOf(currentTimeMillis));
                        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                        long insert;
                        // If the insert throws, the database is closed through closeFinally with
                        // the error, and the error is rethrown. On success it is closed directly.
                        try {
                            insert = writableDatabase.insert("items", null, contentValues);
                        } catch (Throwable th2) {
                            ResourceUtils2.closeFinally(writableDatabase, th2);
                            throw th2;
                        }
                        writableDatabase.close();
                        // The row id from insert, which Android returns as -1 on failure without
                        // throwing, becomes the request's id alongside the same timestamp.
                        PendingRequest pendingRequest = new PendingRequest(uri, headers, payload, currentTimeMillis, insert);
                        // The request is pushed onto the in-memory items and the queue is notified
                        // before the gateway processes it. The gateway takes the queue from the
                        // same lazy value.
                        queue.items.push(pendingRequest);
                        queue.onItemAdded();
                        appSyncGateway.process((PendingRequestQueue) ((LazyValue) appSyncGateway.queue).getValue(), pendingRequest);
                        return;
                    }
                case 11:
                    // Passes its four arguments to W0.a unchanged.
                    W0.a((W0) this.first, (Context) this.second, (StartupParamsCallback) this.third, (List) this.fourth);
                    return;
                default:
                    {
                        // Default branch: transforms the input and delivers the result or the
                        // failure to one of two callbacks.
                        StringTransformer transformer = (StringTransformer) this.first;
                        String input = (String) this.second;
                        AsyncCallback errorCallback = (AsyncCallback) this.third;
                        AsyncCallback resultCallback = (AsyncCallback) this.fourth;
                        String output;
                        // A throwable from transform goes to errorCallback and the branch returns,
                        // so resultCallback is not called in that case. resultCallback runs
                        // outside the try, so its own exception reaches the outer handler rather
                        // than errorCallback.
                        try {
                            output = transformer.transform(input);
                        } catch (Throwable th3) {
                            errorCallback.complete(th3);
                            return;
                        }
                        resultCallback.complete(output);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. Writing throw here only lets the compiler see that
            // run ends at this point.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the tasks without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // whatever its type. The declared return value is never produced.
        throw (T) thrown;
    }
}
