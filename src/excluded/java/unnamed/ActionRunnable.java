/*
 * Runs one of many independent tasks, picked by the byte action code given at construction. The
 * tasks include restoring a saved app session from default shared preferences, flushing or
 * persisting the event queue, refreshing app settings, dropping or restoring child-process
 * bindings, logging purchases, releasing a document scanner, draining a pending registry and
 * loading cached or fetched models. Many branches first check CrashShield.crashingObjects and skip
 * their work when the class is listed there. When such a branch fails, the throwable goes to
 * CrashShield.handleThrowable instead of escaping run. The runnable keeps no state beyond the
 * code; every branch reads or writes static state held by other classes.
 */
package unnamed;

import J.N;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.yandex.browser.recovery.cleardata.RecoveryRequestReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import org.chromium.base.MemoryPressureListener;
import org.chromium.content.browser.ChildProcessLauncherHelperImpl;
import org.chromium.content.browser.LauncherThread;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.dict.mt.libs.mobile.android.TDocumentScanner;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

public final class ActionRunnable implements Runnable {
    /**
     * Fixed for the life of the runnable and chosen from in run. Every value from 0 to 28 has its
     * own case, and any other byte value falls to the default model-loading branch.
     */
    public final byte action;

    public ActionRunnable(byte action) {
        this.action = action;
    }

    /**
     * The ModeSource argument is ignored, so the action is always 27, which sets
     * ModeController.current to mode 2.
     */
    public ActionRunnable(ModeSource source) {
        this.action = 27;
    }

    @Override
    public final void run() {
        // Holds the purchases found by branches 23 and 24. It stays null when the CrashShield
        // guard skips the lookup or a throwable is caught, and it is passed on in that state.
        ArrayList list = null;
        switch (action) {
            case 0:
                if (!CrashShield.crashingObjects.contains(AnrChecker.class)) {
                    // Plain Exceptions are dropped silently here. Only other throwables, such as
                    // Errors, are reported to handleThrowable.
                    try {
                        AnrChecker.check((ActivityManager) SdkContext.getApplicationContext().getSystemService("activity"));
                    } catch (Exception e) {
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(AnrChecker.class, e);
                    }
                }
                break;
            case 1:
                EventFlusher.flush();
                break;
            case 2:
                // Restores only when no session is held in memory, so an active session is never
                // replaced.
                if (SessionHolder.currentSession == null) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext());
                    long startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    AppSession session = null;
                    // All three stored values must be present. A zero time or a missing id leaves
                    // session null, which is still assigned below, so a later run will try the
                    // restore again.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        session = new AppSession(Long.valueOf(startTime), Long.valueOf(endTime));
                        session.interruptionCount = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences sourcePrefs = PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext());
                        AppSourceRecord source = null;
                        // Source info is attached only when the calling-package key exists;
                        // otherwise sourceApplicationInfo is set to null.
                        if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            String callingPackage = sourcePrefs.getString(
                                    "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                            boolean openedByAppLink = sourcePrefs.getBoolean(
                                    "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                            source = new AppSourceRecord((byte) 4);
                            source.packageName = callingPackage;
                            source.openedByAppLink = openedByAppLink;
                            Instances.created();
                        }
                        session.sourceApplicationInfo = source;
                        session.restoredTime = System.currentTimeMillis();
                        // UUID.fromString throws IllegalArgumentException for a malformed stored
                        // id, and nothing in this branch catches it.
                        session.sessionId = UUID.fromString(sessionId);
                    }
                    SessionHolder.currentSession = session;
                }
                break;
            case 3: {
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 4:
                CommonHelpers.logEvent("handled by", "activity", LoggerFactory.getLogger("main"),
                        "alice default assistant open");
                break;
            case 5:
                WarmupHelper.warmUp();
                break;
            case 6:
                if (!CrashShield.crashingObjects.contains(EventQueue.class)) {
                    try {
                        // The scheduled flush is cleared before flushing, so a new one can be
                        // scheduled while this one runs.
                        EventQueue.scheduledFlush = null;
                        // Flushes with argument 2 and waits whenever the configured flush behavior
                        // is anything other than 2.
                        if (EventLoggerConfig.getFlushBehavior() != 2) {
                            EventQueue.flushAndWait(2);
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(EventQueue.class, e);
                    }
                }
                break;
            case 7:
                if (!CrashShield.crashingObjects.contains(EventQueue.class)) {
                    try {
                        // Persists the current collection and then swaps in a new empty one, so
                        // later events are not added to the events already persisted.
                        EventStorage.persistEvents(EventQueue.eventCollection);
                        EventQueue.eventCollection = new EventCollection((byte) 4);
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(EventQueue.class, e);
                    }
                }
                break;
            case 8: {
                // Gathers the distinct application ids among the queued AppIdPair keys and queries
                // settings once per id. For example, three pairs sharing two ids trigger two
                // queries. If the guard skips the lookup or it throws, keys stays empty and no
                // query runs.
                HashSet appIds = new HashSet<>();
                EventCollection unusedCollection = EventQueue.eventCollection;
                Set keys = new HashSet<>();
                if (!CrashShield.crashingObjects.contains(EventQueue.class)) {
                    try {
                        EventCollection current = EventQueue.eventCollection;
                        synchronized (current) {
                            keys = ((HashMap) current.stateMap).keySet();
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(EventQueue.class, e);
                    }
                }
                for (AppIdPair pair : (Set<AppIdPair>) keys) {
                    appIds.add(pair.applicationId);
                }
                for (String appId : (HashSet<String>) appIds) {
                    AppSettingsManager.queryAppSettings(appId, true);
                }
                break;
            }
            case 9:
            case 10:
                break;
            case 11:
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                break;
            case 12: {
                float x = CameraViewImpl.x;
                break;
            }
            case 13:
                N.VOZ(12, new Throwable("Fallback from NativeOnlySandboxedProcessService"), false);
                break;
            case 14: {
                ProcessRanking ranking = ChildProcessLauncherHelperImpl.r;
                // Ranking is disabled here and re-enabled by case 15, which records its counts and
                // reorders it at that point.
                if (ranking != null) {
                    ranking.enabled = false;
                }
                for (ChildProcessLauncherHelperImpl impl
                        : (Collection<ChildProcessLauncherHelperImpl>) ChildProcessLauncherHelperImpl.s.values()) {
                    if (!impl.d || !impl.l) {
                        continue;
                    }
                    ProcessConnection connection = impl.g.g;
                    // A binding is dropped only while its connection still has a service. The flag
                    // is cleared afterwards, so a second run skips that helper.
                    if (connection.service != null) {
                        connection.dropBinding();
                        impl.l = false;
                    }
                }
                ProcessBindingManager bindingManager = ChildProcessLauncherHelperImpl.w;
                if (bindingManager != null) {
                    DelayedTask task = bindingManager.dropTask;
                    // Cancels a pending drop task that case 15 may have posted on the launcher
                    // thread.
                    LauncherThread.b.removeCallbacks(task);
                }
                break;
            }
            case 15: {
                ProcessBindingManager bindingManager = ChildProcessLauncherHelperImpl.w;
                if (bindingManager != null) {
                    // Reports the number of connections dropped since the last report and resets
                    // the count to zero.
                    Histograms.recordCount(bindingManager.droppedCount,
                            "Android.BindingManger.ConnectionsDroppedDueToMaxSize");
                    bindingManager.droppedCount = 0;
                    // The drop task is re-posted 10000 ms later only while bindings remain.
                    if (!bindingManager.bindings.isEmpty()) {
                        DelayedTask task = bindingManager.dropTask;
                        LauncherThread.b.postDelayed(task, 10000L);
                    }
                }
                ProcessRanking ranking = ChildProcessLauncherHelperImpl.r;
                if (ranking != null) {
                    ArrayList ranked = ranking.connections;
                    int lowRankCount = 0;
                    int highRankCount = 0;
                    // Splits the ranked connections by isLowRank. For example, low, high, low
                    // records LowRank 2 and HighRank 1.
                    for (int i = 0; i < ranked.size(); i++) {
                        if (((RankedConnection) ranked.get(i)).isLowRank()) {
                            lowRankCount++;
                        } else {
                            highRankCount++;
                        }
                    }
                    Histograms.recordCount(lowRankCount, "Android.ChildProcessRanking.LowRank.Count");
                    Histograms.recordCount(highRankCount, "Android.ChildProcessRanking.HighRank.Count");
                    ProcessRanking current = ChildProcessLauncherHelperImpl.r;
                    current.enabled = true;
                    current.reorder();
                }
                break;
            }
            case 16:
                // The get() result is used only through getClass, which throws
                // NullPointerException if the provider returns null.
                AppComponents.provider.get().getClass();
                break;
            case 17:
                // Cases 17 and 18 end the process on purpose with an unchecked exception or an
                // error.
                throw new RuntimeException("Explicit request to crash application");
            case 18:
                throw new OutOfMemoryError("Explicit request to crash application with OOM");
            case 19: {
                RecoveryState recoveryState = ((AppComponent) AppComponents.provider.get()).recoveryState;
                // Recovery handling requires that the recovery state was initialized earlier.
                Assertions.assertTrue("initOrExitIfRecoveryInProgress not get called", recoveryState.initialized);
                RecoveryRequestReceiver.handleRecovery((Application) recoveryState.application);
                break;
            }
            case 20:
                // Locking the holder class makes the check, release and reset one step for any
                // code that locks the same class. A second run finds null and does nothing.
                synchronized (DocumentScannerHolder.class) {
                    TDocumentScanner scanner = DocumentScannerHolder.scanner;
                    if (scanner != null) {
                        scanner.release();
                        DocumentScannerHolder.scanner = null;
                    }
                }
                break;
            case 21: {
                PendingRegistry registry = PendingRegistry.INSTANCE;
                List firstBatch;
                // The pending set is read and cleared under the lock, but its keys are processed
                // outside the lock.
                synchronized (registry) {
                    Set pending = PendingRegistry.pending;
                    firstBatch = CollectionsKt.G0(pending);
                    pending.clear();
                }
                for (String key : (List<String>) firstBatch) {
                    PendingRegistry.process(key);
                }
                synchronized (registry) {
                    PendingRegistry.ready = true;
                }
                List secondBatch;
                // A second drain after ready is set picks up keys that were added while the first
                // batch was processing.
                synchronized (registry) {
                    Set pending = PendingRegistry.pending;
                    secondBatch = CollectionsKt.G0(pending);
                    pending.clear();
                }
                for (String key : (List<String>) secondBatch) {
                    PendingRegistry.process(key);
                }
                break;
            }
            case 23: {
                Context context = SdkContext.getApplicationContext();
                ArrayList purchases = BillingInspector.getPurchases(context, PurchaseLogger.serviceObject);
                // Purchase history is used only when the first lookup found nothing. The service
                // object must be present and the billing service class must expose
                // getPurchaseHistory; otherwise an empty list is logged.
                if (purchases.isEmpty()) {
                    Object serviceObject = PurchaseLogger.serviceObject;
                    if (!CrashShield.crashingObjects.contains(BillingInspector.class)) {
                        try {
                            ArrayList empty = new ArrayList<>();
                            if (serviceObject != null) {
                                BillingInspector inspector = BillingInspector.INSTANCE;
                                Class serviceClass = inspector.findClass(context,
                                        "com.android.vending.billing.IInAppBillingService");
                                if (serviceClass != null && inspector.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                    list = inspector.filterPurchases(inspector.getPurchaseHistory(context, serviceObject));
                                } else {
                                    list = empty;
                                }
                            } else {
                                list = empty;
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(BillingInspector.class, e);
                        }
                    }
                    purchases = list;
                }
                PurchaseLogger.logPurchases(context, purchases, false);
            }
            // Case 23 has no break and falls through to here. The return ends run just as a break
            // would, since nothing follows the switch.
            case 22:
                return;
            case 24: {
                Context context = SdkContext.getApplicationContext();
                // In-app purchases are logged with flag false first, and subscriptions of type
                // subs are logged afterwards with flag true.
                PurchaseLogger.logPurchases(context,
                        BillingInspector.getPurchases(context, PurchaseLogger.serviceObject), false);
                Object serviceObject = PurchaseLogger.serviceObject;
                if (!CrashShield.crashingObjects.contains(BillingInspector.class)) {
                    try {
                        BillingInspector inspector = BillingInspector.INSTANCE;
                        list = inspector.filterPurchases(inspector.getPurchasesOfType(context, serviceObject, "subs"));
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(BillingInspector.class, e);
                    }
                }
                PurchaseLogger.logPurchases(context, list, true);
                break;
            }
            case 25:
                TaskScheduler.instance.queue.submit(IdleTask.INSTANCE);
                break;
            case 26: {
                ObserverCollection observers = MemoryPressureListener.b;
                if (observers != null) {
                    ItemIterator iterator = new ItemIterator(observers);
                    // Only connections at binding level 1 or 2 that have a bound service are asked
                    // to release memory.
                    while (iterator.hasNext()) {
                        ProcessConnection connection = ((ConnectionObserver) iterator.next()).connection;
                        int level = connection.bindingState.getLevel();
                        if (level != 1 && level != 2) {
                            continue;
                        }
                        ProcessService service = connection.service;
                        if (service == null) {
                            continue;
                        }
                        try {
                            service.releaseMemory();
                        } catch (RemoteException e) {
                        }
                    }
                }
                break;
            }
            case 27:
                ModeController.current.setMode(2);
                break;
            case 28: {
                Set crashing = CrashShield.crashingObjects;
                if (!crashing.contains(RestrictionManager.class)) {
                    try {
                        AttributionInfo attribution = AttributionIds.fetch(SdkContext.getApplicationContext());
                        // Rules are reloaded when attribution is unknown or tracking is not
                        // limited. When tracking is limited, enabled is left untouched.
                        if (attribution == null || !attribution.limitTracking) {
                            RestrictionManager manager = RestrictionManager.INSTANCE;
                            if (!crashing.contains(manager)) {
                                try {
                                    AppSettings settings = AppSettingsManager.queryAppSettings(SdkContext.getApplicationId(), false);
                                    if (settings != null) {
                                        String rules = settings.rulesJson;
                                        if (rules != null) {
                                            try {
                                                // The registry is cleared before the JSON is parsed,
                                                // so malformed rules leave it empty.
                                                RuleRegistry.getRules().clear();
                                                RuleParser.parseRules(new JSONObject(rules));
                                            } catch (JSONException e) {
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(manager, e);
                                }
                            }
                            // Set even when the settings or rules are missing or fail to load,
                            // because the inner failures are caught above.
                            RestrictionManager.enabled = true;
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(RestrictionManager.class, e);
                    }
                }
                break;
            }
            default: {
                ModelManager manager = ModelManager.INSTANCE;
                Set crashing = CrashShield.crashingObjects;
                if (!crashing.contains(ModelManager.class)) {
                    try {
                        SharedPreferences prefs = SdkContext.getApplicationContext()
                                .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String cached = prefs.getString("models", null);
                        JSONObject models;
                        // A missing or empty cache string starts from an empty JSON object.
                        if (cached != null && cached.length() != 0) {
                            models = new JSONObject(cached);
                        } else {
                            models = new JSONObject();
                        }
                        long requestTime = prefs.getLong("model_request_timestamp", 0L);
                        useCached: {
                            // The cache is reused only when the feature is enabled, the cache is
                            // non-empty and a request time is stored. For example, a request made
                            // 2 days ago is reused, while one made 4 days ago is fetched again.
                            if (FeatureToggles.isEnabled(SdkFeature.ModelRequest) && models.length() != 0
                                    && !crashing.contains(manager) && requestTime != 0L) {
                                try {
                                    // Cached models stay valid for three days.
                                    if (System.currentTimeMillis() - requestTime < 259200000L) {
                                        // Leaves the block with the cached models, skipping both
                                        // the fetch and the store.
                                        break useCached;
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(manager, e);
                                }
                            }
                            // Reached when the cache is unusable or the age check throws. A null
                            // fetch ends run without adding models, and the old cache stays in
                            // place.
                            models = manager.fetchModels();
                            if (models == null) {
                                return;
                            }
                            // The new models are saved together with the current time, which
                            // restarts the three-day window.
                            prefs.edit().putString("models", models.toString())
                                    .putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        manager.addModels(models);
                        manager.enableModels();
                    } catch (Exception e) {
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(ModelManager.class, e);
                    }
                }
                break;
            }
        }
    }

    private void flushPending() {
    }

    private void releasePending() {
    }

    private void resetPending() {
    }
}
