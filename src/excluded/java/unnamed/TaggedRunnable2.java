/*
 * Packs many unrelated deferred jobs into one Runnable type that can be posted to handlers or
 * executors: the byte tag picks a branch, and run() casts the untyped payload to whatever that
 * branch needs. Tag and payload must therefore be paired when the task is built, or run() fails
 * with a ClassCastException. Several branches reset a pending, scheduled or in-flight field on the
 * payload as part of their work, and some read or write shared state under the payload's own lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.smartcam.view.ListenableHorizontalScrollView;
import com.yandex.smartcam.view.ZoomSliderContainerFrame;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmResumePauseButtonView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmSpeechRecognizerViewImpl;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardTapModelView;

/**
 * Runs one of several deferred actions on {@code payload}, selected by {@code kind}.
 */
public final class TaggedRunnable2 implements Runnable {
    /**
     * Fixed at construction; values 0 to 28 select explicit branches, and any other value,
     * negative bytes included, reaches the default branch.
     */
    public final byte kind;
    /**
     * Left null by the one-argument constructor, so it must be assigned before run(); every branch
     * dereferences it without a null check.
     */
    public Object payload;

    public TaggedRunnable2(byte kind) {
        this.kind = kind;
    }

    public TaggedRunnable2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // Loop index used only by the grouping pass of kind 11.
        int indexCount = 0;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((TaskFunction) payload).invoke();
                return;
            case 1:
                ((HistoryDeleteController) payload).historyRepository.refresh();
                return;
            case 2:
                ((CardAnimator) payload).animate();
                return;
            case 3:
                DeferredUpdater deferredUpdater = (DeferredUpdater) payload;
                // Under the updater's lock, the scheduled marker is cleared and the pending update
                // is taken and nulled before apply(), so this branch hands a given update to
                // apply() only once; apply() itself also runs while the lock is held.
                synchronized (deferredUpdater.lock) {
                    deferredUpdater.scheduled = null;
                    PendingUpdate pendingUpdate = deferredUpdater.pending;
                    if (pendingUpdate != null) {
                        deferredUpdater.pending = null;
                        deferredUpdater.apply(pendingUpdate);
                    }
                }
                return;
            case 4:
                ProtectPanel protectPanel = (ProtectPanel) payload;
                ((VolatileFlags) protectPanel.cache).ready = true;
                ((MultiTypeHolder3) protectPanel.owner).getClass();
                // The provider's get() result must be a CameraController2; if its checker reports
                // disabled, the branch returns having only set the cache's ready flag.
                CameraController2 sierraCameraController = (CameraController2) ((SwitchingProvider2) protectPanel.state).get();
                BrowserBridge reCamera = sierraCameraController.bridge;
                if (sierraCameraController.checker.isDisabled()) {
                    return;
                }
                // Front-camera availability is looked up only when the settings flag is enabled;
                // the result-callback registration further down runs either way.
                if (sierraCameraController.settings.getFlags().enabled) {
                    ViewportWrapper viewportWrapper = new ViewportWrapper(0);
                    viewportWrapper.target = sierraCameraController;
                    Logger6.log();
                    AppServiceHub reDispatcher = (AppServiceHub) reCamera.provider;
                    SharedPreferences sharedPreferences = ((Context) reDispatcher.context).getSharedPreferences("com.yandex.camera.FRONT_CAMERA_PREFERENCES", 0);
                    // Absent key: the lookup is deferred by posting a task to the dispatcher's
                    // Handler, carrying the preferences and a wrapper targeting this controller.
                    // Present key: the stored boolean, defaulting to false, goes straight into the
                    // preview state and is applied.
                    if (!sharedPreferences.contains("KEY_AVAILABLE")) {
                        LambdaDispatcher dispatcher = new LambdaDispatcher((byte) 17);
                        dispatcher.first = sharedPreferences;
                        dispatcher.second = viewportWrapper;
                        Logger6.log();
                        Handler handler = (Handler) reDispatcher.store;
                        RegistrationTask registrationTask = new RegistrationTask((byte) 15);
                        registrationTask.host = reDispatcher;
                        registrationTask.action = dispatcher;
                        Logger6.log();
                        // post() only enqueues the task, so the preview state is not updated
                        // before this branch returns.
                        handler.post(registrationTask);
                    } else {
                        boolean available = sharedPreferences.getBoolean("KEY_AVAILABLE", false);
                        PreviewState previewState = sierraCameraController.previewState;
                        previewState.available = available;
                        previewState.apply();
                    }
                }
                // The current result data is wrapped and registered on the camera holder together
                // with a callback bound to this controller.
                ResultData resultData = (ResultData) sierraCameraController.resultSupplier.get();
                CameraPreviewCallback2 callback = new CameraPreviewCallback2((byte) 2);
                callback.controller = sierraCameraController;
                Logger6.log();
                ((CameraHolder2) reCamera.handler).setCallback(new ResultWrapper(resultData), callback);
                return;
            case 5:
                // Either the timeout holder or its callback may be null, and then nothing happens;
                // otherwise the callback receives TIMEOUT.
                TimeoutHolder timeoutHolder = (TimeoutHolder) ((EvalContext) payload).timeout;
                if (timeoutHolder != null) {
                    TimeoutListener timeoutListener = timeoutHolder.callback;
                    if (timeoutListener != null) {
                        timeoutListener.onEvent(TimeoutReason.TIMEOUT);
                    }
                }
                return;
            case 6:
                PushManager2 pushManager2 = (PushManager2) payload;
                // peek() returns either a value or a FailureMarker. A value is turned into a
                // failure when the pending queue is empty or nothing is active, so dispatch
                // happens only with a queued item and an active target; the Throwable is made up
                // front for that conversion.
                Object result = pushManager2.peek();
                Throwable th = new Throwable();
                if (!(result instanceof FailureMarker)) {
                    ResultKt.throwOnFailure(result);
                    ActivityHolder activityInfo = (ActivityHolder) result;
                    if (pushManager2.pending.isEmpty() || !pushManager2.hasActive()) {
                        result = ResultKt.createFailure(th);
                    }
                }
                if (!(result instanceof FailureMarker)) {
                    ActivityHolder activityInfo2 = (ActivityHolder) result;
                    // Dispatch passes the peeked holder's activity and payload with the FROM_QUEUE
                    // trigger; a failure result ends the branch without any action.
                    pushManager2.dispatch(activityInfo2.activity, pushManager2.currentTarget(), PushTrigger.FROM_QUEUE, activityInfo2.payload);
                    return;
                }
                return;
            case 7:
                LatestValueHolder latestValueHolder = (LatestValueHolder) payload;
                // The pending flag is cleared first. Incoming is nulled as soon as it is read,
                // even when it matches current, so each value is considered once; it replaces
                // current only if it is a different instance (reference comparison, not equals),
                // and only then is the listener, when set, invoked.
                latestValueHolder.pending = false;
                ValueItem incomingValue = (ValueItem) latestValueHolder.incoming;
                if (incomingValue != null) {
                    latestValueHolder.incoming = null;
                    if (((ValueItem) latestValueHolder.current) != incomingValue) {
                        latestValueHolder.current = incomingValue;
                        Function1 executor = (Function1) latestValueHolder.listener;
                        if (executor != null) {
                            executor.invoke(incomingValue);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ThrottleState throttleState = (ThrottleState) payload;
                // Backdates lastTime by 3000 ms on the monotonic elapsedRealtime clock, then marks
                // the state ready; at an elapsedRealtime of 10000, for example, lastTime becomes
                // 7000.
                throttleState.lastTime = SystemClock.elapsedRealtime() - 3000;
                throttleState.ready = true;
                return;
            case 9:
                SequenceQueue sequenceQueue = (SequenceQueueImpl) payload;
                ArrayDeque queue = sequenceQueue.queue;
                // The queue head moves into current; poll() returns null on an empty queue, so
                // current can end up null.
                sequenceQueue.current = (Integer) queue.poll();
                // While items remain, advance() continues the sequence. Otherwise the completion
                // callback fires and is cleared, so later runs on an empty queue do not fire it
                // again.
                if (!queue.isEmpty()) {
                    sequenceQueue.advance();
                    return;
                }
                SuccessCallback completionCallback = sequenceQueue.callback;
                if (completionCallback != null) {
                    completionCallback.onSuccess();
                    sequenceQueue.callback = null;
                    return;
                }
                return;
            case 10:
                SettingsStorage settingsRoot = (SettingsStorage) ((FilteredCardsTask) payload).source;
                LifecycleHook primary = settingsRoot.primaryState;
                // All three state values are reset to 0, sharing one boxed Integer.
                Integer zero = Integer.valueOf(0);
                primary.setValue(zero);
                settingsRoot.secondaryState.setValue(zero);
                settingsRoot.tertiaryState.setValue(zero);
                return;
            case 11:
                MetricsFlusher metricsFlusher = (MetricsFlusher) payload;
                MetricsSink timingSender = metricsFlusher.sink;
                // The scheduled flag is cleared even when there are no samples to report.
                metricsFlusher.scheduled = false;
                LinkedHashMap linkedHashMap = metricsFlusher.samples;
                if (!linkedHashMap.isEmpty()) {
                    // A null label skips both kinds of report, but the samples are still cleared
                    // below, so they are discarded.
                    String scenarioName = (String) metricsFlusher.labelSupplier.invoke();
                    if (scenarioName != null) {
                        // Report the duration of every named sample.
                        Iterator it = linkedHashMap.values().iterator();
                        while (it.hasNext()) {
                            MetricsSample pendingEvent = (MetricsSample) it.next();
                            String sampleName = pendingEvent.name;
                            if (sampleName != null) {
                                // Each duration is end minus start. A sample with a null name is
                                // left out of these per-sample reports but can still count toward
                                // its group.
                                timingSender.recordSample(pendingEvent.end - pendingEvent.start, sampleName, scenarioName);
                            }
                        }
                        // Only samples that have a group are kept, in the map's insertion order.
                        ArrayList grouped = new ArrayList();
                        Iterator it2 = linkedHashMap.values().iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            MetricsSample pendingEvent2 = (MetricsSample) next;
                            if (pendingEvent2.group != null) {
                                grouped.add(next);
                            }
                        }
                        // Buckets grouped samples by group name in first-seen order, creating a
                        // bucket on each group's first sample.
                        LinkedHashMap byGroup = new LinkedHashMap();
                        int groupedCount = grouped.size();
                        while (indexCount < groupedCount) {
                            Object sample = grouped.get(indexCount);
                            indexCount++;
                            String group = ((MetricsSample) sample).group;
                            Object bucket = byGroup.get(group);
                            if (bucket == null) {
                                bucket = MapUtils.putNewList(group, byGroup);
                            }
                            ((List) bucket).add(sample);
                        }
                        // Report each group's span from its earliest start to its latest end.
                        Iterator it4 = byGroup.entrySet().iterator();
                        while (it4.hasNext()) {
                            Map.Entry groupEntry = (Map.Entry) it4.next();
                            String groupName = (String) groupEntry.getKey();
                            Iterable groupSamples = (List) groupEntry.getValue();
                            Iterator it5 = groupSamples.iterator();
                            // A bucket is created only when a sample is added to it, so every
                            // bucket is non-empty and this warning return is not taken in
                            // practice.
                            if (!it5.hasNext()) {
                                Logger3.logWarning();
                                return;
                            }
                            long minStart = ((MetricsSample) it5.next()).start;
                            while (it5.hasNext()) {
                                long start = ((MetricsSample) it5.next()).start;
                                if (minStart > start) {
                                    minStart = start;
                                }
                            }
                            Iterator it6 = groupSamples.iterator();
                            if (!it6.hasNext()) {
                                Logger3.logWarning();
                                return;
                            }
                            long maxEnd = ((MetricsSample) it6.next()).end;
                            while (it6.hasNext()) {
                                long end = ((MetricsSample) it6.next()).end;
                                if (maxEnd < end) {
                                    maxEnd = end;
                                }
                            }
                            // The span counts overlapping time once: samples (start 0, end 40) and
                            // (start 30, end 100) report 100 - 0 = 100, not 40 + 70.
                            timingSender.recordGroup(maxEnd - minStart, groupName, scenarioName);
                        }
                    }
                    // Every sample is dropped after a flush, whether or not a label was available.
                    linkedHashMap.clear();
                    return;
                }
                return;
            case 12:
                ((AliceListenerList) payload).dispatchClose();
                return;
            case 13:
                IconLoadRequest request = (IconLoadRequest) payload;
                // Each resource id is resolved into a fresh ArrayMap, and the whole map is copied
                // into the target in one putAll, so the target never holds a partial set from this
                // pass.
                ArrayMap mapView = new ArrayMap(request.iconMap.c);
                Iterator it7 = ((ArrayMapKeySet) request.iconMap.entrySet()).iterator();
                while (true) {
                    ArrayMapEntryIterator entryIterator = (ArrayMapEntryIterator) it7;
                    if (!entryIterator.hasNext()) {
                        break;
                    }
                    entryIterator.next();
                    Map.Entry entry = (Map.Entry) entryIterator;
                    String entryId = (String) entry.getKey();
                    int resId = ((Number) entry.getValue()).intValue();
                    Context ctx = request.context;
                    int defaultTint = DrawableTint.DEFAULT_TINT;
                    Drawable d = null;
                    // A RuntimeException while loading stores null for that id instead of stopping
                    // the remaining entries.
                    try {
                        d = AppCompatResources.getDrawable(ctx, resId);
                    } catch (RuntimeException e) {
                        d = null;
                    }
                    mapView.put(entryId, d);
                }
                request.target.putAll(mapView);
                return;
            case 14:
                KeyboardTapModelView keyboardTapModelView = (KeyboardTapModelView) payload;
                keyboardTapModelView.invalidate();
                return;
            case 15:
                View view = ((KeyboardInputController2) payload).mainKeyboardView;
                // Full opacity is restored only when a main keyboard view is attached.
                if (view != null) {
                    view.setAlpha(1.0f);
                    return;
                }
                return;
            case 16:
                ((TranslationTask) payload).startRequest();
                return;
            case 17:
                ((RecyclerView) ((ListSectionViewHolder) payload).binding.recyclerView).P0(0);
                return;
            case 18:
                PaymentSdkController controller2 = (PaymentSdkController) payload;
                // Bindings are dropped first. Then, under the entries lock, entries are removed
                // for every key in the cancellable set, or for every key in the map when that set
                // is null; keys not in the map are skipped.
                controller2.unbindAll();
                ControllerRef2 ref = (ControllerRef2) controller2.secondaryLabel;
                HashSet filter2 = (HashSet) controller2.cancellable;
                synchronized (ref.lock) {
                    Set set = filter2;
                    if (filter2 == null) {
                        set = ((HashMap) ref.entries).keySet();
                    }
                    Iterator it8 = set.iterator();
                    while (it8.hasNext()) {
                        CacheKey key = (CacheKey) it8.next();
                        if (((HashMap) ref.entries).containsKey(key)) {
                            ref.removeEntry((CacheEntry) ((HashMap) ref.entries).get(key));
                        }
                    }
                }
                return;
            case 19:
                ((ViewLifecycleState$Destroyed) ((DivViewHelper) payload).delegate).listener.stop();
                return;
            case 20:
                ShutterPlayerView.resetShutterImmediately((ShutterPlayerView) payload);
                return;
            case 21:
                TimestampHolder timestamps = (TimestampHolder) payload;
                // Stores wall-clock time in milliseconds, unlike the monotonic clock used by kind
                // 8.
                timestamps.timestampMillis = Calendar.getInstance().getTimeInMillis();
                return;
            case 22:
                AsyncOperation op = (AsyncOperation) payload;
                // Only an operation still IN_PROGRESS is notified; the pending result is cleared
                // whatever the status.
                if ((OperationStatus) op.status == OperationStatus.IN_PROGRESS) {
                    op.notifyStatus(11, null);
                }
                op.pendingResult = null;
                return;
            case 23:
                ((DeferredCallback) payload).execute();
                return;
            case 24:
                ListenableHorizontalScrollView listenableHorizontalScrollView = (ListenableHorizontalScrollView) payload;
                // Follows the scroll view's listener to its zoom frame's listener. When both
                // exist, the handler's level and the cached zoom are each divided by 100 (150
                // becomes 1.5) and reported as a slider change, and then every registered
                // listener's owner refreshes its zoom state.
                ScrollListener scrollObserver = listenableHorizontalScrollView.listener;
                if (scrollObserver != null) {
                    ZoomChangeListener zoomListener = ((ZoomSliderContainerFrame) ((EventSource2) scrollObserver).frame).zoomListener;
                    if (zoomListener != null) {
                        SliderZoomHandler sliderHandler = (SliderZoomHandler) zoomListener;
                        ZoomController zoomController = (ZoomController) sliderHandler.controller;
                        float zoom = ((ShortcutWrapper) zoomController.cache).zoom;
                        ((ZoomReporter) zoomController.reporter).reportZoomChange(((ZoomLevel) sliderHandler.level).value / 100.0f, zoom / 100.0f, "slider");
                        ArrayList zoomListeners = ((ShortcutWrapper) zoomController.cache).listeners;
                        int listenerCount = zoomListeners.size();
                        int listenerIndex = 0;
                        while (listenerIndex < listenerCount) {
                            Object listenerEntry = zoomListeners.get(listenerIndex);
                            listenerIndex++;
                            ((PoiQualityMetricaPerfTestOnlyDebugConfig) listenerEntry).owner.zoomState.update();
                        }
                    }
                }
                // Cleared whether or not any zoom was reported.
                listenableHorizontalScrollView.scrollPending = false;
                return;
            case 25:
                ((LlmResumePauseButtonView) payload).postInvalidateOnAnimation();
                return;
            case 26:
                LlmSpeechRecognizerViewImpl llmSpeechRecognizerViewImpl = (LlmSpeechRecognizerViewImpl) payload;
                int i = LlmSpeechRecognizerViewImpl.ZERO;
                llmSpeechRecognizerViewImpl.updateLayout();
                return;
            case 27:
                ((SwitchLanguagePositionController) payload).view.requestLayout();
                return;
            case 28:
                ((ActionHolder) payload).action.invoke();
                return;
            // Any kind outside 0 to 28 lands here, so the payload must then be a Switchable.
            default:
                ((Switchable) payload).stop();
                return;
        }
    }
}
