/*
 * A Runnable whose kind byte, fixed at construction, picks one of many unrelated deferred actions.
 * Each action casts target to the type its case expects, so a target of the wrong type fails with
 * ClassCastException only when run is called. Most cases are single calls. The larger ones
 * relaunch an intercepted activity, restart bandwidth sampling when the network type changes, and
 * drain stored tracking events in batches. Cases 23 and 24 exit the switch without acting when the
 * frame delay is not positive, and any kind above 28 runs the target as a DelayedTask.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.android.common.logger.Log;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.guard.MultipleYbmaGuardSplashActivity;

import io.appmetrica.analytics.impl.N0;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.ResultKt;
import ru.yandex.mt.ui.MtUiProgressBarLayout;
import ru.yandex.video.m3.ott.impl.OttTrackingReporterImpl$reportPendingEvents$lambda$0$0$0$0$$inlined$from$1;

public final class DeferredAction5 implements Runnable {
    /**
     * Final and read on every run. Values 0–28 have their own branch; every other value goes to
     * default.
     */
    public final byte kind;
    /**
     * Untyped and mutable. An instance made with the byte-only constructor needs target set before
     * run, or the cast in its case is applied to null.
     */
    public Object target;

    public DeferredAction5(byte b) {
        this.kind = b;
    }

    public DeferredAction5(byte b, Object target) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((PopupDialog) target).dismiss();
                return;
            case 1:
                MtUiProgressBarLayout layout = (MtUiProgressBarLayout) target;
                // Fades the progress layout in over 250 ms.
                ViewUtils4.animateIn(layout, 250L);
                return;
            case 2:
                OverlayShownRecorder holder = (OverlayShownRecorder) target;
                // The flag goes to two places: storage gets the string "true", and the same key is
                // written as true to holder.settings.preferences.
                holder.storage.put("aon_overlay_view_shown_key", String.valueOf(true));
                com.appsflyer.internal.k.n(holder.settings.preferences, "aon_overlay_view_shown_key", true);
                return;
            case 3:
                MultipleYbmaGuardSplashActivity multipleYbmaGuardSplashActivity = (MultipleYbmaGuardSplashActivity) target;

                // Rebuilds the intent that was sent to this splash screen. It copies the
                // activity's own intent, then takes its target from the ComponentName extra. The
                // copy counts as the original only if it ends up with a component.
                Intent originalIntent = null;
                Intent selfIntent = multipleYbmaGuardSplashActivity.getIntent();
                if (selfIntent != null) {
                    Intent intent = new Intent(selfIntent);
                    ComponentName componentName = (ComponentName) AudioLogger.getParcelableExtra(intent, "2ybma.guard.OriginalComponent", ComponentName.class);
                    intent.setComponent(componentName);
                    ComponentName componentName2 = intent.getComponent();
                    if (componentName2 != null) {
                        originalIntent = intent;
                    }
                }
                // These values are read only when logging is enabled, and nothing is kept from
                // them.
                if (Log.isEnabled() && (originalIntent != null)) {
                    originalIntent.getAction();
                    originalIntent.getFlags();
                    Uri data = originalIntent.getData();
                    BlendModeMapper.describe(originalIntent).getClass();
                    Objects.toString(data);
                }

                Intent mainIntent = new Intent(multipleYbmaGuardSplashActivity, YandexBrowserMainActivity.class);
                if (originalIntent == null) {
                    multipleYbmaGuardSplashActivity.startActivity(mainIntent);
                } else {
                    // If launching the original intent throws SecurityException, the main activity
                    // is started instead, with the exception attached as an extra.
                    try {
                        multipleYbmaGuardSplashActivity.startActivity(originalIntent);
                    } catch (SecurityException e) {
                        mainIntent.putExtra("2ybma.guard.OriginalIntent.Exception", e);
                        multipleYbmaGuardSplashActivity.startActivity(mainIntent);
                    }
                }
                multipleYbmaGuardSplashActivity.finish();
                // The splash finishes first and then sleeps 200 ms. An interrupted sleep is
                // ignored, so BaseOption2.terminate still runs.
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e2) {
                }
                BaseOption2.terminate();
                return;
            case 4:
                N0.a((N0) target);
                return;
            case 5:
                ((org.chromium.net.a) ((NetEngineOwner) target).engineRef.engine).g();
                return;
            case 6:
                ExecutorRef ref = (ExecutorRef) target;
                MeterHolder state = (MeterHolder) ref.contextRef.get();
                // If the MeterHolder reference yields null, nothing happens.
                if (state != null) {
                    int newState = ref.callbackHolder.currentType();
                    BandwidthTracker psController = state.meter;
                    synchronized (psController) {
                        // Once a network type has been recorded, a later change is handled only
                        // when resetOnTypeChange is set.
                        if ((psController.networkType != 0) &&
                                !psController.resetOnTypeChange) {
                            return;
                        }

                        // Same type and an observer already attached: nothing to do.
                        if (psController.networkType == newState &&
                                psController.observer != null) {
                            return;
                        }

                        // The type is stored before the check below. Types 1, 0 and 8 are
                        // therefore remembered, but they start no observation and cause no reset.
                        psController.networkType = newState;

                        if (newState == 1 ||
                                newState == 0 ||
                                newState == 8) {
                            return;
                        }

                        // Created only once, on the first type that is not skipped.
                        if (psController.observer == null) {
                            psController.observer = TimeUtils.observe(psController.source);
                        }

                        psController.bitrateEstimate = psController.initialEstimateFor(newState);

                        psController.clock.getClass();
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Time since the sample started counts only when streamCount is above 0.
                        // Example: sampleStartMs 1000, now 3500, streamCount 1 gives progressTime
                        // 2500; with streamCount 0 it stays 0.
                        int progressTime = 0;
                        if (psController.streamCount > 0) {
                            progressTime = (int) (elapsedRealtime - psController.sampleStartMs);
                        }

                        final long bufferTime = psController.sampleBytes;
                        final long stablePlayTime = psController.bitrateEstimate;
                        // Reported unless time is 0, bytes are 0 and the estimate equals the last
                        // reported one. So a new type with a different initial estimate is still
                        // reported.
                        if (progressTime != 0 || bufferTime != 0 || stablePlayTime != psController.lastReportedEstimate) {
                            psController.lastReportedEstimate = stablePlayTime;
                            psController.listener.onSample(progressTime, bufferTime, stablePlayTime);
                        }

                        // Starts a fresh sampling window: counters go to zero and the sliding
                        // window is emptied and reset.
                        psController.sampleStartMs = elapsedRealtime;
                        psController.sampleBytes = 0;
                        psController.totalBytes = 0;
                        psController.totalElapsedMs = 0;
                        SlidingWindow intervalController = psController.sampleWindow;
                        ((ArrayList) intervalController.samples).clear();
                        intervalController.sortOrder = -1;
                        intervalController.nextIndex = 0;
                        intervalController.totalWeight = 0;
                    }
                }
                return;
            case 7:
                // Runs the pending action at most once; the slot is cleared whether or not an
                // action was present.
                PendingActionSlot slot = ((BookmarkSessionController) target).eventBus;
                PendingAction pendingAction = slot.pending;
                if (pendingAction != null) {
                    pendingAction.run();
                }
                slot.pending = null;
                return;
            case 8:
                WebView webView = (WebView) target;
                // Each step has its own try, so a failure in stopLoading or removeAllViews does
                // not prevent destroy.
                try {
                    webView.stopLoading();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                try {
                    webView.removeAllViews();
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                try {
                    webView.destroy();
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                return;
            case 9:
                PendingTask task = (PendingTask) target;
                // The task is started only if it is not already done.
                if (!task.isDone()) {
                    task.start();
                }
                return;
            case 10:
                ((ContentPanel) target).contentView.setVisibility(0);
                return;
            case 11:
                // Cancels both calls if present and clears both fields, so running this case again
                // does nothing.
                WebSdkDependencies wrapper = ((WebSdkHost) target).dependencies;
                CancelableCall primary = wrapper.primaryExecutor;
                if (primary != null) {
                    primary.cancel();
                }
                wrapper.primaryExecutor = null;
                CancelableCall secondary = wrapper.fallbackExecutor;
                if (secondary != null) {
                    secondary.cancel();
                }
                wrapper.fallbackExecutor = null;
                return;
            case 12:
                ((ImageRequest) target).cancel();
                return;
            case 13:
                PreferenceSync sync = (PreferenceSync) target;
                ActionHolder3 s = sync.actionHolder;
                TaggedDelegate delegate = sync.delegate;
                Object value = s.value;
                // The preference change is applied only when the holder has a value.
                if (value != null) {
                    delegate.applyPreferenceChangeByKey((PreferenceBinder) value);
                }
                return;
            case 14:
                Dependencies dependencies = (Dependencies) target;
                dependencies.getView();
                return;
            case 15:
                ((Refresher) target).refresh();
                return;
            case 16:
                ((CallbackHolder) target).callback = null;
                return;
            case 17:
                Announcer.update((Announcer) target);
                return;
            case 18:
                Announcer.release((AnnouncerItem) target);
                return;
            case 19:
                StateRenderer renderer = (StateRenderer) target;
                renderer.render(renderer.state);
                return;
            case 20:
                ((ClosableHolder) target).closeable.close();
                return;
            case 21:
                SeekController seekController = (SeekController) target;
                // Skipped once the controller is disposed; the same rule holds for the volume
                // controller below.
                if (!seekController.disposed) {
                    seekController.refresh();
                }
                return;
            case 22:
                VolumeController volumeController = (VolumeController) target;
                if (!volumeController.disposed) {
                    volumeController.update();
                }
                return;
            case 23:
                AnimatorSource animatorSource = (AnimatorSource) target;
                // With a positive frame delay, a pending invalidate is performed once and its flag
                // cleared; otherwise frameRunnable is scheduled after the delay. A delay of 0 or
                // less schedules nothing, so the animation stops.
                long j = animatorSource.frameDelay;
                if (j > 0) {
                    if (animatorSource.invalidatePending) {
                        animatorSource.invalidate();
                        animatorSource.invalidatePending = false;
                    } else {
                        animatorSource.postDelayed(animatorSource.frameRunnable, j);
                    }
                    return;
                }
                break;
            case 24:
                // Same frame-scheduling logic as case 23, applied to a FrameAnimatorView.
                FrameAnimatorView frameAnimatorView = (FrameAnimatorView) target;
                long j2 = frameAnimatorView.frameDelay;
                if (j2 > 0) {
                    if (frameAnimatorView.invalidatePending) {
                        frameAnimatorView.invalidate();
                        frameAnimatorView.invalidatePending = false;
                    } else {
                        frameAnimatorView.postDelayed(frameAnimatorView.frameRunnable, j2);
                    }
                    return;
                }
                break;
            case 25:
                OverlayPanel view = (OverlayPanel) target;
                // Value 4 is View.INVISIBLE, so the panel keeps its layout space.
                view.setVisibility(4);
                return;
            case 26:
                KeyboardListenerConfig userInputConfig = (KeyboardListenerConfig) target;
                StateChangeConsumer valueChangeCallback = (StateChangeConsumer) userInputConfig.consumer;
                // The pending state is delivered only when a consumer exists; without one it stays
                // stored.
                if (valueChangeCallback != null) {
                    RecognitionState result = (RecognitionState) userInputConfig.pendingState;
                    if (result != null) {
                        // Cleared before accept, so a run triggered from inside accept cannot
                        // deliver the same state twice.
                        userInputConfig.pendingState = null;
                        valueChangeCallback.accept(result);
                    }
                }
                return;
            case 27:
                BugReportEvent bugReportEvent = ((CallContext) target).binding;
                Context context = ((CardView) bugReportEvent.card).getContext();
                RecyclerView recyclerView = (RecyclerView) bugReportEvent.list;
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                // The list height is set to 155 dp, converted to pixels for this context.
                layoutParams.height = FragmentUtils.dpToPx(context, 155.0f);
                recyclerView.setLayoutParams(layoutParams);
                return;
            case 28:
                ProtectPanel protectPanel = (ProtectPanel) target;
                try {
                    // Runs under the panel's lock. Each pass loads the pending entries, parses
                    // every JSON value into a Map, drops entries that parse to null and sends the
                    // rest. After the send, it removes the keys of the whole batch, including the
                    // dropped ones.
                    synchronized (protectPanel) {
                        LinkedHashMap cachedEvents;
                        // Sends stored events in batches until storage is drained
                        do {
                            cachedEvents = ((ContextProvider) protectPanel.state).loadPending();
                            if (!cachedEvents.isEmpty()) {
                                ArrayList data = new ArrayList();
                                for (Map.Entry entry : (Set<Map.Entry>) cachedEvents.entrySet()) {
                                    Type type = new OttTrackingReporterImpl$reportPendingEvents$lambda$0$0$0$0$$inlined$from$1().getType();
                                    Map eventMap = (Map) ((GsonJsonCodec) protectPanel.owner).fromJson((String) entry.getValue(), type);
                                    if (eventMap != null) {
                                        data.add(eventMap);
                                    }
                                }
                                EventReporter items = (EventReporter) protectPanel.items;

                                final ActionDispatcher15 dispatcher = new ActionDispatcher15((byte) 1);
                                dispatcher.reporter = items;
                                dispatcher.events = data;
                                Logger8.mark();

                                final PendingResult stateHolder = ComposeUiUtils.createStateHolder(dispatcher);
                                // The keys are removed only after get returns. If sending throws,
                                // the loop ends with this batch still stored, and the Throwable
                                // goes to createFailure.
                                Object sendResponse = stateHolder.get();
                                ContextProvider contextProvider = (ContextProvider)protectPanel.state;
                                contextProvider.removeKeys(cachedEvents.keySet());
                            }
                        } while (!cachedEvents.isEmpty());
                    }
                } catch (Throwable th4) {
                    ResultKt.createFailure(th4);
                }
                return;
            default:
                ((DelayedTask) target).execute();
                return;
        }
    }
}
