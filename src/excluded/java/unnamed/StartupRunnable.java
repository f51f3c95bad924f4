/*
 * Runs one startup action chosen by a byte step, from scheduling and flag lookups to callback
 * draining and logging. Most guarded steps first check CrashReporter.crashingClasses for a class
 * and skip their work if it is listed; a throw inside the work is passed to CrashReporter.report
 * with that class instead of escaping run. The steps share static state in other classes: the
 * scheduled flag and request list of RestrictiveDataChecker, the lazily created
 * ActionQueue.callbacks list, and the initialized flags of ValueCodec and PredictionEventsTracker.
 * Several steps do nothing, and a step with no case makes run return without effect.
 */
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.chrome.browser.lifetime.ApplicationLifetime;
import org.chromium.components.webapps.WebappsUtils;
import org.fbreader.text.widget.TextWidget;

import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler$SendService;
import ru.yandex.mt.camera.MtCameraView;

/**
 * Runs one fixed startup action, chosen by step.
 */
public final class StartupRunnable implements Runnable {
    /**
     * Read once per run call; values 0 to 18 have cases, and any other value falls past the switch
     * and does nothing.
     */
    public final byte step;

    /**
     * Any byte is accepted here; an unmatched value only shows up as a run that does nothing.
     */
    public StartupRunnable(byte step) {
        this.step = step;
    }

    /**
     * The name is ignored; this always builds step 3, which does nothing.
     */
    public StartupRunnable(String name) {
        this.step = (byte)3;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    private final void stepThree() {
    }

    private final void stepFour() {
    }

    private final void stepFive() {
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0: {
                // Classes already in crashingClasses are skipped, and a throw here goes to report
                // instead of propagating.
                if (!CrashReporter.crashingClasses.contains(IntegrityFeature.class)) {
                    try {
                        PredictionEventsTracker.scheduleInit();
                    } catch (Throwable th) {
                        // The failure is reported under IntegrityFeature.class, the same class the
                        // guard checks, not under the tracker whose method threw.
                        CrashReporter.report(IntegrityFeature.class, th);
                    }
                }

                return;
            }
            case 1: {
                Set crashingClasses = CrashReporter.crashingClasses;
                // Two guards nest: the codec work runs only when neither IntegrityFeature nor
                // ValueCodec is listed as crashing.
                if (!crashingClasses.contains(IntegrityFeature.class)) {
                    try {
                        if (!crashingClasses.contains(ValueCodec.class)) {
                            try {
                                // initialized is set before the flag lookup, so it stays true even
                                // if the lookup throws.
                                ValueCodec.initialized = true;
                                // The flag lookup defaults to false, so ready is false unless
                                // FeatureGate reports the feature enabled for this application id.
                                ValueCodec.ready = FeatureGate.isEnabled("FBSDKFeatureIntegritySample", SdkContext.getApplicationId(), false);
                            } catch (Throwable th) {
                                // Every throw from the codec block is caught here, so a lookup
                                // failure is reported under ValueCodec.class rather than
                                // IntegrityFeature.class.
                                CrashReporter.report(ValueCodec.class, th);
                            }
                        }
                    } catch (Throwable th2) {
                        CrashReporter.report(IntegrityFeature.class, th2);
                    }
                }

                return;
            }
            case 2: {
                float x = MtCameraView.x;

                return;
            }
            case 3: {

                return;
            }
            case 4: {
                // The scheduled flag is cleared after the loop, both on success and when the loop
                // throws.
                AtomicBoolean atomicBoolean = RestrictiveDataChecker.scheduled;
                // This early return leaves the scheduled flag untouched, so it is cleared only
                // when the loop actually runs.
                if (CrashReporter.crashingClasses.contains(RestrictiveDataChecker.class)) {

                    return;
                }
                Throwable error;
                try {
                    ArrayList arrayList = RestrictiveDataChecker.requests;
                    // The size is read once, so requests appended while the loop runs are not
                    // visited in this pass.
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        CheckRequest request = (CheckRequest) obj;
                        // Each request is handled under its own lock.
                        synchronized (request) {
                            RestrictiveDataChecker checker = RestrictiveDataChecker.INSTANCE;
                            Collection matches;
                            if (!CrashReporter.crashingClasses.contains(RestrictiveDataChecker.class)) {
                                try {
                                    // A throw for one request is reported and treated as no
                                    // matches; the loop moves on.
                                    matches = checker.collectMatches(request);
                                } catch (Throwable th) {
                                    CrashReporter.report(RestrictiveDataChecker.class, th);
                                    matches = null;
                                }
                            } else {
                                matches = null;
                            }

                            if (matches == null || matches.isEmpty()) {
                                switch (request.kind) {
                                    case 1:
                                        if (SdkContext.getApplicationContext().getApplicationInfo().targetSdkVersion >= 30) {
                                            CrashReporter.crashingClasses.contains(RestrictiveDataChecker.class);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        atomicBoolean.set(false);
                        // The rethrow is caught at once by the inner handler, so a loop failure is
                        // reported under RestrictiveDataChecker.class and run returns normally.
                        throw th;
                    } catch (Throwable th2) {
                        error = th2;
                        CrashReporter.report(RestrictiveDataChecker.class, error);
                        return;
                    }
                }
                try {
                    // On the normal path the flag is cleared after every request has been handled.
                    atomicBoolean.set(false);
                    return;
                } catch (Throwable th) {
                    error = th;
                }
                CrashReporter.report(RestrictiveDataChecker.class, error);
                return;
            }
            case 5: {
                WebappsUtils.a();
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                // Throwing null raises a NullPointerException, so running step 7 always ends with
                // that exception.
                throw null;
            }
            case 8: {
                ItemList6 list = ActionQueue.callbacks;
                // The callback list is created lazily here and again before detach, so either read
                // may be the first.
                if (list == null) {
                    list = new ItemList6();
                    ActionQueue.callbacks = list;
                }
                // The iterator is cast to ItemIterator on each pass; the loop exits run only when
                // hasNext turns false.
                Iterator iterator = list.iterator();
                while (true) {
                    ItemIterator itemIterator = (ItemIterator) iterator;
                    if (!itemIterator.hasNext()) {
                        return;
                    }
                    // Each entry's holder pairs the action to run (primary) with the callback to
                    // detach afterwards (secondary).
                    SyncManager2 sync = ((QueuedCallback) itemIterator.next()).holder;
                    // When the queue is disabled, entries are still walked but none run. The
                    // action runs before detach, so if it throws, the callback stays attached.
                    if (ActionQueue.enabled) {
                        ((PendingAction) sync.primary).run();
                        QueuedCallback callback = (QueuedCallback) sync.secondary;
                        if (callback != null) {
                            ItemList6 list3 = ActionQueue.callbacks;
                            if (list3 == null) {
                                list3 = new ItemList6();
                                ActionQueue.callbacks = list3;
                            }
                            // The detach goes through ActionQueue.callbacks read again here,
                            // recreating the list if it became null since the loop began.
                            list3.detach(callback);
                            // Clearing secondary means a later pass runs the action again without
                            // detaching twice.
                            sync.secondary = null;
                        }
                    }
                }
            }
            case 9: {
                // Ends the application through Chromium's ApplicationLifetime; nothing after this
                // step runs in this call.
                ApplicationLifetime.terminate(true);
                return;
            }
            case 10: {
                SendScheduler$SendService.schedule();
                return;
            }
            case 11: {

                return;
            }
            case 12: {
                // Only writes an info log line under the SigninManager tag.
                Log.i("SigninManager", "Sign-in native prefs written.");

                return;
            }
            case 13: {

                return;
            }
            case 14: {
                if (!CrashReporter.crashingClasses.contains(PredictionEventsTracker.class)) {
                    try {
                        AtomicBoolean atomicBoolean2 = PredictionEventsTracker.initialized;
                        // Loads the config only on the first run that sees the flag unset.
                        if (!atomicBoolean2.get()) {
                            // The flag is set before loadConfig, so a load that throws is reported
                            // and not retried on later runs of this step.
                            atomicBoolean2.set(true);
                            PredictionEventsTracker.INSTANCE.loadConfig();
                        }

                    } catch (Throwable th) {
                        CrashReporter.report(PredictionEventsTracker.class, th);
                    }
                }

                return;
            }
            case 15: {
                int value = TextWidget.a;

                return;
            }
            case 16: {
                // Steps 16 and 17 both end in StartupTasks.execute; step 17 only reads
                // StartupConfig.NAME first.
                StartupTasks.execute();

                return;
            }
            case 17: {
                String name = StartupConfig.NAME;
                StartupTasks.execute();

                return;
            }
            case 18: {
                QrLoggerConfig config = QrLogger.config;
                // Logs only when the logger config is enabled.
                if (QrLogger.config.isEnabled()) {
                    // The message is logged at DEBUG; step 18 then falls off the end of the switch
                    // instead of returning explicitly.
                    QrLogger.log(LogLevel.DEBUG, null, "WebView preloaded successfully", 8);
                }
            }

        }
    }
}
