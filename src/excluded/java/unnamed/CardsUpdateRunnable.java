/*
 * Runs one of three jobs on a CardsManager, chosen by the type byte. Type 0 rebuilds card state on
 * start from providers, stored preferences and the card cache, then publishes it, marks loading as
 * finished and may start an update. Type 1 moves the active profile to the profile id held in the
 * state. Any other type finds the visible card that expires first and posts an auto-update task to
 * the main-thread handler. In each restore step, an empty preference string or a malformed one
 * becomes null or an empty list, so one bad value does not stop the rest of the restore.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yandex.android.common.logger.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

import org.chromium.base.CommandLine;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardsUpdateRunnable implements Runnable {
    /**
     * Must be assigned before run is called, because every branch dereferences it without a null
     * check.
     */
    public CardsManager host;
    /**
     * Picks the branch in run: 0 restores state, 1 syncs the profile, and every other value
     * schedules the next auto-update.
     */
    public final byte type;

    public CardsUpdateRunnable(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    // The "disable-ttl-ttv-morda-cards-update" switch is read from this command
                    // line below. It turns off the forced update, the update-policy log and cache
                    // post-processing.
                    CommandLine commandLine = CommandLine.d;
                    CardsManager host = this.host;
                    // The loading stage counter is reset to 0 here. It is set to 1 only at the end
                    // of the restore, just before the loaded flag becomes true.
                    DivKitBridge loadingState = host.loadingState;
                    ((AtomicBoolean) loadingState.extra).get();
                    EventDispatcher.getInstance();
                    ((AtomicInteger) loadingState.payload).getAndSet(0);
                    EventDispatcher.getInstance();
                    host.reportStage(0);
                    host.state = host.state.toBuilder().build();
                    // This builder is taken before notifyChanged, so the layout, empty filtered
                    // cards and settings are applied on top of the state as it was at that point.
                    CardsStateBuilder builder = host.state.toBuilder();
                    host.notifyChanged(0);
                    host.reportStage(0);
                    builder.layout = ((LayoutSource) host.layoutProvider.get()).load();
                    ((CardsFilter) host.filterProvider.get()).getClass();
                    List emptyList = Collections.EMPTY_LIST;
                    builder.filteredCards = emptyList;
                    builder.settings = ((SettingsSource) host.settingsProvider.get()).load();
                    builder.validate();
                    host.state = builder.build();
                    host.debugLog.record("LAYOUT", host.state.layout);
                    // The restorer fills a second builder from stored preferences: input params,
                    // timestamp, settings, update policy, activity, omnibox config, cached cards,
                    // service, palette and extra config. validate() runs after each group.
                    CardsStateRestorer restorer = (CardsStateRestorer) host.restorerProvider.get();
                    CardsState original = host.state;
                    restorer.getClass();
                    CardsStateBuilder restored = original.toBuilder();
                    MultiModeDelegate parseMode = ErrorSink2.defaultMode;
                    restored.inputParams = restorer.inputParamsSource.read();
                    restorer.locationSource.refresh();
                    String timestamp = ((ServiceLocator) restorer.timestampPref.value).read();
                    // The timestamp is stored as a decimal string, so "12345" becomes 12345L. A
                    // missing value stays null.
                    restored.timestamp = timestamp != null ? Long.valueOf(Long.parseLong(timestamp)) : null;
                    restored.settings = restorer.settingsSource.load();
                    restored.validate();
                    String policyJson = ((PreferenceValue) restorer.updatePolicyPref.value).read();
                    UpdatePolicy updatePolicy;
                    // A null or empty string and malformed JSON both leave the policy null. The
                    // activity, service and extra blocks below follow the same rule.
                    if (!TextUtils.isEmpty(policyJson)) {
                        try {
                            JSONObject object = new JSONObject(policyJson);
                            updatePolicy = new UpdatePolicy(object, parseMode);
                        } catch (JSONException e) {
                            updatePolicy = null;
                        }
                    } else {
                        updatePolicy = null;
                    }
                    restored.updatePolicy = updatePolicy;
                    restored.validate();
                    String activityJson = ((PreferenceValue) restorer.activityPref.value).read();
                    ActivityHolder activityConfig;
                    if (!TextUtils.isEmpty(activityJson)) {
                        try {
                            JSONObject object = new JSONObject(activityJson);
                            activityConfig = new ActivityHolder(object, parseMode);
                        } catch (JSONException e) {
                            activityConfig = null;
                        }
                    } else {
                        activityConfig = null;
                    }
                    restored.activityConfig = activityConfig;
                    restored.omniboxConfig = (HeaderOmniboxConfig) ((ErrorNotifier) (ValueSource) restorer.omniboxSource.lazy
                            .getValue()).getValue();
                    String cachedJson = ((ServiceLocator) restorer.cachedCardsPref.value).read();
                    // Starts as the shared empty list and stays empty if the whole array fails to
                    // parse. optJSONObject skips entries that are not objects, and an entry whose
                    // CachedCard constructor throws is dropped. For example, [{a}, 5, {b}] gives
                    // two cards when both objects parse.
                    List cachedCards = emptyList;
                    if (!TextUtils.isEmpty(cachedJson)) {
                        try {
                            JSONArray array = new JSONArray(cachedJson);
                            int length = array.length();
                            ArrayList parsed = new ArrayList<>(length);
                            for (int i = 0; i < length; i++) {
                                try {
                                    // Keeps the JSONException handler reachable for the compiler.
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    JSONObject object = array.optJSONObject(i);
                                    if (object != null) {
                                        parsed.add(new CachedCard(object));
                                    }
                                } catch (JSONException e) {}
                            }
                            cachedCards = parsed;
                        } catch (JSONException e) {}
                    }
                    restored.cachedCards = cachedCards;
                    String serviceJson = ((PreferenceValue) restorer.servicePref.value).read();
                    ServiceHolder9 serviceHolder;
                    if (!TextUtils.isEmpty(serviceJson)) {
                        try {
                            JSONObject object = new JSONObject(serviceJson);
                            serviceHolder = new ServiceHolder9(object);
                        } catch (JSONException e) {
                            serviceHolder = null;
                        }
                    } else {
                        serviceHolder = null;
                    }
                    restored.serviceHolder = serviceHolder;
                    restored.validate();
                    PaletteStore paletteStore = restorer.paletteStore;
                    String themeName = paletteStore.themeNameSource.read();
                    // A missing theme name is replaced by "(corrupted?)", so the palette parser
                    // still gets a one-element theme set.
                    if (themeName == null) {
                        themeName = "(corrupted?)";
                    }
                    Palette palette = null;
                    String paletteJson = null;
                    try {
                        // Keeps the JSONException handler reachable for the compiler.
                        if (false) {
                            throw (JSONException) null;
                        }
                        paletteJson = ((PreferenceValue) paletteStore.paletteCache.value).read();
                    } catch (JSONException e) {
                        // A failed read is reported as critical and leaves paletteJson null, so no
                        // palette is parsed.
                        IllegalStateException error = new IllegalStateException("Palette restore from cache failed!", e);
                        paletteStore.errorReporter.report(Severity.CRITICAL, error);
                    }
                    if (!TextUtils.isEmpty(paletteJson)) {
                        try {
                            palette = PaletteParser.parse(new JSONObject(paletteJson), Collections.singleton(themeName));
                        } catch (JSONException e) {}
                    }
                    restored.palette = palette;
                    String extraJson = ((PreferenceValue) restorer.extraPref.value).read();
                    ExtraConfig extraConfig;
                    if (!TextUtils.isEmpty(extraJson)) {
                        try {
                            JSONObject object = new JSONObject(extraJson);
                            extraConfig = new ExtraConfig(object);
                        } catch (JSONException e) {
                            extraConfig = null;
                        }
                    } else {
                        extraConfig = null;
                    }
                    restored.extraConfig = extraConfig;
                    restored.validate();
                    // The restored state is published before forceUpdate is evaluated, so
                    // host.state.toBuilder() below sees the restored input params.
                    host.state = restored.build();
                    boolean hasInputParams = host.state.toBuilder().inputParams != null;
                    // shouldReload is always called first. A forced update then also needs
                    // non-null restored input params and the absence of the command-line switch.
                    boolean forceUpdate = host.shouldReload("Input params changed") && hasInputParams
                            && !commandLine.d("disable-ttl-ttv-morda-cards-update");
                    CardsCacheRestorer cacheRestorer = (CardsCacheRestorer) host.cacheRestorerProvider.get();
                    // Banned ids are removed from the known ids. The remaining list is only logged
                    // under "CHECK_BAN", while the banned list goes to the tracker.
                    List bannedIds = (List) AliceUtils.resolve(cacheRestorer.bannedIdsSource.read());
                    ArrayList allowedIds = new ArrayList<>(cacheRestorer.knownIdsSource.load());
                    allowedIds.removeAll(bannedIds);
                    CardsTracker tracker = cacheRestorer.tracker;
                    tracker.getClass();
                    TrackerCallback callback = new TrackerCallback((byte) 0);
                    callback.owner = tracker;
                    ThreadAsserts.check();
                    tracker.track(bannedIds, callback);
                    tracker.logIds("CHECK_BAN", allowedIds);
                    CardFilter cardFilter = new CardFilter((byte) 12);
                    CardsState current = host.state;
                    List pinnedIds = host.pinnedCards.ids();
                    CardsPostProcessor postProcessor = cacheRestorer.postProcessor;
                    CardsStateBuilder result = current.toBuilder();
                    UpdatePolicy policy = cacheRestorer.updatePolicy;
                    // Here, forceOnStart only writes a log line. It does not itself force an
                    // update.
                    if (policy != null && !commandLine.d("disable-ttl-ttv-morda-cards-update")
                            && ((UpdatePolicySettings) policy.settings).forceOnStart) {
                        ((CardsLogger) policy.logger).log("force update on start");
                    }
                    CardsCache cache = cacheRestorer.cache;
                    Long restoredTimestamp = current.timestamp;
                    CardsLogger cacheLogger = (CardsLogger) cache.logger;
                    // The restored timestamp reaches the cache restore only when cache.ttlEnabled
                    // is true; otherwise null is passed.
                    RestoreResult restoreResult = cacheLogger.restore((CardsStorage) cache.storage, cardFilter,
                            !cache.ttlEnabled ? null : restoredTimestamp);
                    List cards = emptyList;
                    // A failed restore leaves cards as the empty list, which is still passed to
                    // the post-processor below.
                    if (restoreResult.failed) {
                        cacheLogger.log("all restored cards were invalid");
                    } else {
                        cards = (List) restoreResult.cards;
                        ((CardsTracker) cache.tracker).logCards("PROVIDER", cards);
                    }
                    if (postProcessor != null && !commandLine.d("disable-ttl-ttv-morda-cards-update")) {
                        cards = postProcessor.process(cards);
                    }
                    // In debug checks, at most one warning is issued: for the first card that is
                    // not "user_profile", not in the fullscreen source names and not one of the
                    // four fixed types. The break ends the scan there.
                    if (cacheRestorer.debugChecks.isEnabled()) {
                        for (Card card : (List<Card>) cards) {
                            if (card.getType().equals("user_profile")) {
                                continue;
                            }
                            FullscreenCards fullscreenCards = cacheRestorer.fullscreenCards;
                            fullscreenCards.getClass();
                            Collection fixedTypes = (Collection) Lists.of(new String[]{"div_ntp_fake_card", "morda_header",
                                    "tablo_recents_suggest", "bender_header"});
                            if (!CollectionsKt.n0((Iterable) fullscreenCards.source.names(), fixedTypes).contains(card.getType())) {
                                cacheRestorer.reporter.warn("Cards were forced to be outdated on start but non-fullscreen cards still were restored from cache: "
                                        + card.getType());
                                break;
                            }
                        }
                    }
                    // The merged list starts from what CardsMerger.retain returns for the pinned
                    // ids. Restored cards whose id is pinned are then skipped, so no pinned id is
                    // added a second time from the cache.
                    ArrayList merged = CardsMerger.retain(result, pinnedIds);
                    for (Card card : (List<Card>) cards) {
                        if (!pinnedIds.contains(card.info.key.id)) {
                            merged.add(card);
                        }
                    }
                    result.setCards(merged);
                    List layout;
                    // The sorter gets the merged cards together with the builder's layout, falling
                    // back to the source layout when the builder's is null.
                    ServiceHolder9 sortInput = new ServiceHolder9(merged,
                            (List) ((layout = result.layout) == null ? result.source.layout : layout));
                    result.setCards(((CardsSorter) cacheRestorer.sorter).sort(sortInput));
                    host.state = result.build();
                    // Observers are notified with the sorted cards before the schedule from
                    // computeSchedule is applied to the same state.
                    host.notifyChanged(0);
                    UpdateSchedule schedule = host.computeSchedule();
                    host.scheduler.apply(host.state, schedule);
                    ((CardsPreferences) host.prefsProvider.get()).preferences.getBoolean("FORCE_UPDATE_REQUIRED_KEY", false);
                    // restoredFromCache and initialized are set in a separate build after
                    // scheduling, followed by a second notification.
                    CardsStateBuilder finished = host.state.toBuilder();
                    finished.restoredFromCache = true;
                    finished.initialized = true;
                    host.state = finished.build();
                    host.notifyChanged(0);
                    host.restored = true;
                    DivKitBridge finalState = host.loadingState;
                    AtomicBoolean loaded = (AtomicBoolean) finalState.extra;
                    loaded.get();
                    EventDispatcher.getInstance();
                    ((AtomicInteger) finalState.payload).getAndSet(1);
                    EventDispatcher.getInstance();
                    loaded.set(true);
                    // The force flag is saved to preferences before the update starts. The update
                    // carries the reason "input params changed on restore" and Boolean.TRUE.
                    if (forceUpdate) {
                        ((CardsPreferences) host.prefsProvider.get()).preferences.edit()
                                .putBoolean("FORCE_UPDATE_REQUIRED_KEY", true).apply();
                        host.startUpdate(host.createUpdate(UpdateReason.of("input params changed on restore"), Boolean.TRUE));
                    }
                    // The restore callback and auto-update scheduling come last, after the state
                    // is final and loading is marked done.
                    host.onCardsRestored();
                    host.scheduleAutoUpdate();
                    return;
                }
            case 1:
                {
                    CardsManager host = this.host;
                    ProfileSync profileSync = (ProfileSync) host.profileSyncProvider.get();
                    // A profileId of -1 skips the sync. So does an id that already matches the
                    // active profile.
                    int profileId = host.state.profileId;
                    String profileName = host.state.profileName;
                    ProfileSwitcher switcher = profileSync.switcher;
                    if (profileId != -1 && profileId != ((ActiveProfile) switcher.client.activeProfile).getId()) {
                        ClientHolder2 client = switcher.client;
                        ActiveProfile activeProfile = (ActiveProfile) client.activeProfile;
                        try {
                            // Keeps the InterruptedException handler reachable for the compiler.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            NavigationUrlResolver resolver = (NavigationUrlResolver) client.resolver;
                            // The profile is looked up by id in the registry. If none is found,
                            // the active profile is left unchanged.
                            ProfileInfo profile = ProfileRegistry.get((Context) client.context, resolver.source).find(profileId);
                            if (profile != null) {
                                // The ids are compared again here, and ProfileChangedEvent is
                                // posted only when they differ. The active profile's id and name
                                // are then set either way.
                                if (activeProfile.getId() != profile.getId()) {
                                    ((EventSink) client.events).post(new ProfileChangedEvent());
                                }
                                activeProfile.set(profile.getId(), profile.getName());
                            }
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag, which catching InterruptedException
                            // clears.
                            Thread.currentThread().interrupt();
                        }
                    }
                    return;
                }
            default:
                {
                    CardsManager host = this.host;
                    List visibleCards = host.state.visibleCards;
                    // The snapshot covers layout cards, headers and visible cards, and supplies
                    // the current time used for the wait.
                    SnapshotCollection snapshot = new SnapshotCollection(AppUtils3.concat(host.state.layout, host.state.headers),
                            visibleCards, host.timeSource);
                    UpdateSchedule schedule;
                    if (!visibleCards.isEmpty()) {
                        ExpirationPlanner planner = (ExpirationPlanner) host.plannerProvider.get();
                        planner.getClass();
                        Iterator iterator = snapshot.entries().iterator();
                        // The scan keeps the minimum expiry. Long.MAX_VALUE is left only when no
                        // card is non-null and unlocked.
                        long earliest = Long.MAX_VALUE;
                        CardKey earliestKey = null;
                        long earliestTtl = 0L;
                        while (true) {
                            EntryIterator entries = (EntryIterator) iterator;
                            if (!entries.hasNext()) {
                                break;
                            }
                            Card card = (Card) ((DivKitBridge) entries.next()).extra;
                            if (card == null) {
                                continue;
                            }
                            CardLocks locks = (CardLocks) planner.locksProvider.get();
                            CardInfo info = card.info;
                            // Locked cards are skipped, so they never set the schedule.
                            if (locks.isLocked(info.key)) {
                                continue;
                            }
                            TimeRange2 timeouts = card.timeouts;
                            long ttl = timeouts == null ? 0L : timeouts.start;
                            long cardTime = card.cardId;
                            long expiresAt;
                            // A card time of -1 gives expiry 0, which is already due. Otherwise
                            // the expiry is cardId plus timeouts.start: with 1000 and 500 it is
                            // 1500, and with now at 1200 the wait is 300.
                            if (cardTime == -1L) {
                                expiresAt = 0L;
                            } else {
                                expiresAt = cardTime + ttl;
                            }
                            if (expiresAt < earliest) {
                                if (timeouts == null) {
                                    ttl = 0L;
                                }
                                earliestKey = info.key;
                                earliest = expiresAt;
                                earliestTtl = ttl;
                            }
                        }
                        long now = snapshot.now;
                        // The wait is clamped at 0, so an overdue card yields 0 and not a negative
                        // value.
                        long wait = earliest == Long.MAX_VALUE ? 0L : Math.max(0L, earliest - now);
                        if (earliestKey != null) {
                            schedule = new UpdateSchedule(Collections.singleton(earliestKey), earliestKey, earliestTtl, wait);
                        } else {
                            schedule = UpdateSchedule.EMPTY;
                        }
                    } else {
                        schedule = UpdateSchedule.EMPTY;
                    }
                    long delay;
                    // A mode other than -1, or a non-positive delay, falls back to 300000 ms. For
                    // example, mode -1 with a delay of 300 waits 300 ms, while a delay of 0 waits
                    // 300000 ms.
                    if (host.state.updateMode != -1 || (delay = schedule.delay) <= 0L) {
                        delay = 300000L;
                    }
                    host.timeSource.getClass();
                    // postAtTime uses the uptime clock, so the target time is built from
                    // SystemClock.uptimeMillis.
                    long uptime = SystemClock.uptimeMillis() + delay;
                    if (Log.a()) {
                        host.timeSource.getClass();
                    }
                    RunnableTask2 task = new RunnableTask2((byte) 21);
                    task.target = host;
                    task.payload = schedule;
                    ThreadAsserts.check();
                    ((HandlerHolder) host.mainThread.executor).handler.postAtTime(task, "AUTO_UPDATE_TOKEN", uptime);
                    return;
                }
        }
    }
}
