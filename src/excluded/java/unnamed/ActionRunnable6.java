/*
 * Runs one of many small UI, scanner and metrics actions, chosen by the kind byte and applied to a
 * payload object, so a single Runnable type can be posted to handlers or executors. The run method
 * casts the payload to the type that its branch expects, so the kind and the payload must be set
 * as a matching pair. Two branches schedule further work: kind 4 posts the ticker's own runnable
 * again, and the default branch posts a fresh instance to itself, which gives a loop with a fixed
 * period that runs until a stop flag is set or the state becomes inactive.
 */
package unnamed;

import J.N;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.yandex.smartcamera.docscanner.impl.image_result.DocScannerImageResultSwitcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.chromium.chrome.browser.profiles.ProfileKey;
import org.chromium.ui.base.EventForwarder;

import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout;
import ru.yandex.dict.mt.libs.mobile.android.JNIException;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileScannerJNI;
import ru.yandex.dict.mt.libs.mobile.android.TDocumentScanner;

public final class ActionRunnable6 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value falls to
     * the default branch, which treats the payload as a PeriodicDispatcher.
     */
    public final byte kind;
    /**
     * Not final, so the one-argument constructor can be followed by a later assignment, as the
     * default branch does. A payload of the wrong type fails with ClassCastException when run
     * casts it.
     */
    public Object payload;

    /**
     * Leaves payload null, so it must be assigned before run for every branch that dereferences
     * it.
     */
    public ActionRunnable6(byte kind) {
        this.kind = kind;
    }

    public ActionRunnable6(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final void run() {
        Object context = this.payload;
        switch (this.kind) {
            case 0:
                ((PendingTaskHolder) context).pendingTask = null;
                break;
            case 1:
                DocScannerImageResultSwitcher switcher = (DocScannerImageResultSwitcher) this.payload;
                // The flag is cleared before switching, so a second post of the same runnable does
                // nothing. When a switch is already in progress the flag is still cleared and that
                // request is dropped.
                if (switcher.pendingSwitch) {
                    switcher.pendingSwitch = false;
                    if (!switcher.switching) {
                        switcher.switchImage();
                    }
                }
                break;
            case 2:
                ((SharePresenter) this.payload).pendingTask = null;
                break;
            case 3:
                ((ClosableDialog) this.payload).dismiss();
                break;
            case 4:
                RepeatingTicker ticker = (RepeatingTicker) this.payload;
                ((TickCallback) ticker.tickAction).invoke();
                // Reschedules the ticker's stored runnable 1800 ms later unless the ticker is
                // stopped, which makes the tick repeat. A null runnable ends the chain after this
                // tick.
                if (!ticker.stopped) {
                    ActionRunnable6 next = (ActionRunnable6) ticker.tickRunnable;
                    if (next != null) {
                        ((Handler) ticker.handler).postDelayed(next, 1800L);
                    }
                }
                break;
            case 5:
                ScannerLoader loader = (ScannerLoader) this.payload;

                ScannerModelLocation location = loader.location;
                // Example: a rootPath of "/data/m" and a modelName of "scan" are joined into one
                // path by PathUtils.join.
                String modelPath = PathUtils.join(new String[] {location.rootPath, location.modelName});
                int contrastMode = ScannerSettings.mode;

                // The whole rebuild holds the MixedUtils class lock, so other code that
                // synchronizes on it never sees a released scanner in use. The inner block takes
                // the same lock again, which is allowed because Java monitors are reentrant.
                synchronized (MixedUtils.class) {
                    try {
                        synchronized (MixedUtils.class) {
                            TDocumentScanner tDocumentScannerWrapper = MixedUtils.documentScanner;
                            if (tDocumentScannerWrapper != null) {
                                // The old scanner is released and the field nulled before the new
                                // one is built. If construction then fails, documentScanner stays
                                // null and no released wrapper is left in place.
                                tDocumentScannerWrapper.release();
                                MixedUtils.documentScanner = null;
                            }
                        }

                        // Returns a native handle that is built from the model path, fixed
                        // detector and enhancer config names, and the global contrast mode.
                        long tDocumentScannerHandle = MTMobileScannerJNI.new_TDocumentScanner(
                                modelPath,
                                "docscanner_edges_detector.cfg",
                                "LiteDetector",
                                "docscanner_enhancer.cfg",
                                "EnhanceContrastLite",
                                contrastMode,
                                2,
                                true);

                        TDocumentScanner tDocumentScannerWrapper2 = new TDocumentScanner();
                        tDocumentScannerWrapper2.ownsHandle = true;
                        tDocumentScannerWrapper2.handle = tDocumentScannerHandle;
                        MixedUtils.documentScanner = tDocumentScannerWrapper2;
                    } catch (JNIException jniException) {
                        // JNIException is wrapped so that it can leave run, which cannot throw
                        // checked exceptions. The scanner field remains null in that case.
                        throw new RuntimeException(jniException);
                    }
                }
                break;
            case 6:
                ((DelayedTaskHolder) this.payload).pendingTask = null;
                break;
            case 7:
                DataHolder2 holder = (DataHolder2) this.payload;
                // The closing steps run in a fixed order: notify the activity, disable the toggle,
                // unbind the pager, detach the LiveData observer, and finish the activity last.
                DetailsActivity blogDetailsActivity = (DetailsActivity) holder.capturedFirst;
                blogDetailsActivity.onClosing();
                ((ToggleController) holder.capturedPrimary).setEnabled(false);

                PagerController blogDetailsPagerController = (PagerController) holder.capturedThird;
                blogDetailsPagerController.bind(null);

                ObserverBinding pair = (ObserverBinding) holder.capturedSecond;

                DetailsObserver observer = (DetailsObserver) pair.third;
                // Nulling third after removal means that a repeated run skips the removal instead
                // of removing the observer twice.
                if (observer != null) {
                    LiveData second = (LiveData) pair.second;
                    second.removeObserver(observer);
                    pair.third = null;
                }

                blogDetailsActivity.finish();
                break;
            case 8:
                ProfileTask profileTask = (ProfileTask) this.payload;
                ProfileKey profileKey = (ProfileKey) N.O(0x19);
                N.ZIO(3, profileTask.taskType, profileKey);
                break;
            case 9: {
                ((DownloadSnackbar) this.payload).owner.services.getSnackbarManager().dismiss();
                Map eventParams = Collections.singletonMap("action", "error");
                MetricsConfig config = Metrics.DEFAULT;
                Reporters.get("main").reportEvent("img download snackbar", eventParams);
                break;
            }
            case 10: {
                ((DownloadSnackbar) this.payload).owner.services.getSnackbarManager().dismiss();
                Map eventParams = Collections.singletonMap("action", "error");
                MetricsConfig config = Metrics.DEFAULT;
                Reporters.get("main").reportEvent("video download snackbar", eventParams);
                break;
            }
            case 11:
                ViewBinder2 binder = (ViewBinder2) this.payload;
                binder.host.showMessage(2132083477, binder.capturedFirst);
                break;
            case 12:
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.payload;
                itemViewHolder.setCategory(ItemCategory.BOOK);
                break;
            case 13:
                RestorableLayout layout = (RestorableLayout) this.payload;
                // The flag is set before restoreLayoutState, so that call already sees the restore
                // as pending.
                layout.restorePending = true;
                layout.restoreLayoutState();
                break;
            case 14:
                CacheCleaner cleaner = (CacheCleaner) ((CleanerProviderHolder) this.payload).cleaner.get();
                OptionListener listener = cleaner.listener;
                // With no listener nothing happens, and even the option is not reset, because the
                // assignment of the default option to settings.option sits inside the listener
                // call.
                if (listener != null) {
                    listener.onOptionChanged(cleaner.settings.option = cleaner.defaultOption);
                }
                break;
            case 15:
                ((DeferredAction) this.payload).execute();
                break;
            case 16:
                Tracker2 tracker = (Tracker2) this.payload;
                // The in-progress flag is cleared before onFinished, so the listener already
                // observes a finished state.
                tracker.state.inProgress.set(Boolean.FALSE);
                tracker.listener.onFinished();
                break;
            case 17:
                PopupController popupController = (PopupController) this.payload;
                boolean popupShowing = popupController.anchor.isPopupShowing();
                // updatePopupState runs before the field is updated, so during that call
                // popupShowing still holds the previous value.
                popupController.updatePopupState(popupShowing);
                popupController.popupShowing = popupShowing;
                break;
            case 18:
                ((DelayedStarter) this.payload).triggered = true;
                ((DelayedStarter) this.payload).proceed();
                break;
            case 19:
                ControllerMap controllers = (ControllerMap) ((ControllerRef2) this.payload).controllers;
                // A null map means there is nothing to dispose. Otherwise each controller in the
                // map's values is disposed.
                if (controllers != null) {
                    Collection controllerValues = controllers.values();
                    for (ManagedController controller : (Collection<ManagedController>) controllerValues) {
                        controller.dispose();
                    }
                }
                break;
            case 20:
                ((FocusHolder) this.payload).view.setFocusable(false);
                break;
            case 21:
                ExecutorDispatcher executorDispatcher = (ExecutorDispatcher) this.payload;
                executorDispatcher.callback.onInitialized();
                break;
            case 22:
                FilterRegistry registry;
                for (int type : (registry = (FilterRegistry) this.payload).types) {
                    // Type 11 is filtered with matchesSpecial and every other type with
                    // matchesGeneral. The two branches are otherwise identical.
                    if (type != 11) {
                        TypeSink sink;
                        // The sink is read under the registry's lock once per type, but publish is
                        // called outside the lock.
                        synchronized (registry) {
                            sink = registry.sink;
                        }
                        Collection candidates = FilterRegistry.valuesFor(type);

                        // Sized to the candidate count, which is the most that the filter can
                        // keep.
                        ArrayList filtered = new ArrayList(candidates.size());
                        for (Object object : candidates) {
                            String value = (String) object;
                            if (TypeFilters.matchesGeneral(value)) {
                                filtered.add(object);
                            }
                        }
                        sink.publish(type, filtered);
                    } else {
                        TypeSink sink;
                        synchronized (registry) {
                            sink = registry.sink;
                        }
                        Collection candidates = FilterRegistry.valuesFor(type);

                        ArrayList filtered = new ArrayList(candidates.size());
                        for (Object object : candidates) {
                            String value = (String) object;
                            if (TypeFilters.matchesSpecial(value)) {
                                filtered.add(object);
                            }
                        }
                        sink.publish(type, filtered);
                    }
                }
                break;
            case 23:
                EmojiTabLayout.update((EmojiTabLayout) this.payload);
                break;
            case 24:
                ((View) ((LazyValue) ((ComponentBridge) this.payload).tertiary).getValue()).setVisibility(View.VISIBLE);
                break;
            case 25:
                ((StateHolder17) this.payload).refresh();
                break;
            case 26:
                ((TaskThunk) this.payload).invoke();
                break;
            case 27:
                EventForwarder _this = (EventForwarder) this.payload;
                HashMap forwarderMap = EventForwarder.v;
                MotionEvent cachedEvent = _this.j;
                // With no stored event this branch does nothing.
                if (cachedEvent != null) {
                    _this.l = false;
                    _this.f(cachedEvent, true);
                    _this.a();
                }
                break;
            case 28:
                ScheduledRefresh refresh = (ScheduledRefresh) this.payload;
                // Submits a newly created request only while refresh is enabled; otherwise the run
                // does nothing.
                if (refresh.enabled) {
                    ((RequestSink) (RequestTarget) refresh.get()).submit(refresh.requestFactory.create(0x0F));
                }
                break;
            default:
                PeriodicDispatcher dispatcher = (PeriodicDispatcher) this.payload;

                // Each round pushes the state's current value to every listener, reading getState
                // again for each one.
                if (dispatcher.getState().isActive()) {

                    Iterator iterator = dispatcher.listeners.iterator();
                    while (true) {
                        ListenerIterator listenerIterator = (ListenerIterator) iterator;
                        if (!listenerIterator.hasNext()) {
                            break;
                        }
                        ValueListener valueListener = (ValueListener) listenerIterator.next();
                        valueListener.onValue(dispatcher.getState().currentValue());
                    }

                    Handler handler = dispatcher.handler;
                    // 0x1D is 29, and no case handles 29, so the posted task lands in this default
                    // branch again. This repeats every 1000 ms until the state is no longer
                    // active, with a new runnable each round.
                    ActionRunnable6 nextTask = new ActionRunnable6((byte) 0x1D);
                    nextTask.payload = dispatcher;

                    Logger6.touch();
                    handler.postDelayed(nextTask, 1000L);
                }
        }
    }
}
