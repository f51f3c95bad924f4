/*
 * Runs one of many small deferred actions, chosen by the kind byte, as a Runnable. The constructor
 * fixes kind and payload, and run casts payload to the type that kind expects, so a task must be
 * given the matching payload type or run throws ClassCastException. Any kind without its own case,
 * including values above 28 or below 0, falls to the default branch. That branch treats payload as
 * a speech suggest view and asks it to redraw on the next animation frame.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.yandex.LocationCookieService;
import org.chromium.components.infobars.InfoBar;
import org.chromium.content_public.browser.WebContents;
import org.chromium.device.mojom.Geoposition;

import ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view.SpeechResumePauseSuggestView;

public final class DelayedTask implements Runnable {

    /**
     * Selects the branch taken in run and never changes after construction.
     */
    public final byte kind;


    /**
     * The object the chosen branch acts on. The one-argument constructor leaves it null, so
     * payload must be assigned before run is called.
     */
    public Object payload;

    public DelayedTask(byte kind) {
        this.kind = kind;
    }

    public DelayedTask(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((Action0) this.payload).invoke();
                break;
            }
            case 1: {
                DivPopupThrobber throbber = (DivPopupThrobber) this.payload;
                // Drops every pending callback and message on the throbber's handler, then clears
                // its start time.
                throbber.handler.removeCallbacksAndMessages(null);
                throbber.startTimeMillis = null;
                break;
            }
            case 2: {
                BindingHost host = (BindingHost) this.payload;
                // Re-applies the host's pending state through its binder.
                host.binder.apply(host.pendingState);
                break;
            }
            case 3: {
                EditTextFocusHost host = (EditTextFocusHost) this.payload;
                int i = EditTextFocusHost.CLASS_MARKER;
                // Focuses the edit text first, then builds a keyed task of kind 13 that shares a
                // fresh handler and attempt counter, and runs its first attempt right here.
                host.editText.requestFocus();
                KeyboardHelper.INSTANCE.getClass();
                EditText view = host.editText;
                Handler handler = new Handler();
                AtomicInteger counter = new AtomicInteger();
                KeyedRunnable task = new KeyedRunnable((byte) 13);
                task.view = view;
                task.attempts = counter;
                task.handler = handler;
                Logger6.trace();
                task.run();
                break;
            }
            case 4: {
                WelcomeTabLauncher host = (WelcomeTabLauncher) this.payload;
                Activity activity = host.activity;
                // The intent is started directly unless all three hold: the welcome tab flag is
                // on, the activity is the main activity class, and ApplicationStatus.b reports 3.
                // When all three hold, the opener from the provider opens the intent instead.
                Intent intent = new Intent(activity, YandexBrowserMainActivity.class).setAction("welcome_tab_after_sessionness");
                boolean hasFlag = FeatureFlags.WELCOME_TAB.isEnabled();
                if (!hasFlag || !(activity instanceof YandexBrowserMainActivity) || ApplicationStatus.b(activity) != 3) {
                    activity.startActivity(intent);
                } else {
                    ((IntentOpener) host.openerProvider.value()).open(intent);
                }
                break;
            }
            case 5: {
                ((Refreshable) this.payload).refresh();
                break;
            }
            case 6: {
                ((CallbackHolder) this.payload).callback.fire();
                break;
            }
            case 7: {
                HandlerTrigger host = (HandlerTrigger) this.payload;
                HandlerRegistry slot = host.slot;
                int l = IdValidator.DEFAULT_ID;
                // The handler provider is only queried, and update only called, when the registry
                // holds at least one handler under the default key.
                boolean hasHandler = slot.find(HandlerKeys.DEFAULT).iterator().hasNext();
                if (hasHandler) {
                    UpdateHandler handler = (UpdateHandler) host.handlerProvider.get();
                    handler.update();
                }
                break;
            }
            case 8: {
                PopupAvailabilityAction host = (PopupAvailabilityAction) this.payload;
                SettableState state = (SettableState) (StateHolder) host.get();
                PopupRequest request = ((LazyValueHolder3) host.requestProvider.get()).request;
                // The entry is visible only when a request exists and the filter accepts it. A
                // null request hides it without consulting the filter.
                boolean availability = request != null ? ((PopupFilter)host.filterProvider.get()).accepts(request) : false;
                state.setVisible(availability);
                break;
            }
            case 9: {
                // Opens the account section of settings through the static helper.
                SettingsRouter.open((SettingsRouter) this.payload, "account", null, 6);
                break;
            }
            case 10: {
                VolumeTracker host = (VolumeTracker) this.payload;
                int max = host.audioManager.getStreamMaxVolume(3);
                // Stores the current volume as a fraction of the stream maximum, for example 6 of
                // 15 gives 0.4.
                float level = (float) host.audioManager.getStreamVolume(3) / (float) max;
                host.volume = level;
                break;
            }
            case 11: {
                ((InfoBar) this.payload).e();
                break;
            }
            case 12: {
                SettleTracker host = (SettleTracker) this.payload;
                // Clears the continuing flag first. If the drag helper is still settling, settling
                // resumes toward targetState. Otherwise targetState is passed to behavior.E only
                // when behavior.h equals 2.
                host.continuing = false;
                SideSheetBehavior behavior = (SideSheetBehavior) host.behavior;
                SheetDragHelper dragHelper = behavior.i;
                if (dragHelper == null || !dragHelper.isSettling()) {
                    if (behavior.h == 2) {
                        int pendingState = host.targetState;
                        behavior.E(pendingState);
                    }
                } else {
                    host.continueSettling(host.targetState);
                }
                break;
            }

            case 13: {
                PromoController host = (PromoController) this.payload;
                View promoWrapper = host.promoView;
                View target = promoWrapper != null ? promoWrapper : null;
                // Hides the promo view, resets the indicator to index 0 and renders the configured
                // initial state.
                target.setVisibility(8);
                host.indicator.select(0);
                host.render(host.config.initialState);
                break;
            }
            case 14: {
                NetworkLoader request = (NetworkLoader) this.payload;
                TaskQueue queue = request.context.queue;
                AtomicBoolean interrupted = request.interrupted;
                boolean ready = interrupted.get();
                // Enqueues the request only if it is not yet interrupted. The flag is checked
                // again after the add, so an interruption racing with the add still takes the
                // request back out of the queue.
                if (!ready) {
                    queue.add(request);
                    if (interrupted.get()) {
                        queue.remove(request);
                    }
                }
                break;
            }
            case 15: {
                FadeAnimator2 animator = (FadeAnimator2) this.payload;
                animator.animating = false;
                animator.textureView.setTransform(FadeAnimator2.IDENTITY_MATRIX);
                break;
            }
            case 16: {
                OnceRunner host = (OnceRunner) this.payload;
                AtomicBoolean active = host.active;
                // The active flag is read twice. While it is still set, the pending task is
                // cancelled and cleared, and then the presenter's bridge is released and the
                // presenter cleared. Nulling each field means each object is handled at most once.
                boolean proceed = active.get();
                if (proceed) {
                    ScheduledTask scheduler = host.pendingTask;
                    if (scheduler != null) {
                        host.dispatcher.cancel(scheduler);
                        host.pendingTask = null;
                    }
                }
                proceed = active.get();
                if (proceed) {
                    DocScannerResultPresenter filter = host.presenter;
                    if (filter != null) {
                        filter.releaseBridge();
                        host.presenter = null;
                    }
                }
                break;
            }
            case 17: {
                DarkModeToggleAction host = (DarkModeToggleAction) this.payload;
                SettableState state = (SettableState) (StateHolder) host.get();
                WebContents tab = host.getWebContents();
                // Support stays false when there are no web contents. If the disable_switching
                // parameter is false, the action is supported. Otherwise the tracker must report
                // the feature available, and both tab.i4() and N.ZO(28, tab) must return false.
                boolean isSupported = false;
                if (tab != null) {
                    boolean disableSwitching = AppUtils2.getBooleanWithDefault(DarkModeFeature.PARAMS, "disable_switching", false);
                    if (!disableSwitching) {
                        isSupported = true;
                    } else {
                        FeatureStateTracker tracker = (FeatureStateTracker) host.trackerProvider.get();
                        boolean supported = tracker.isFeatureAvailable();
                        if (supported) {
                            boolean isFrozen = tab.i4();
                            if (!isFrozen) {
                                boolean forceDisabled = N.ZO(28, tab);
                                if (!forceDisabled) {
                                    isSupported = true;
                                }
                            }
                        }
                    }
                }

                if (isSupported) {
                    boolean enabled = DarkModeUtils.isEnabled(host.getWebContents());
                    state.setVisible(true);
                    ResourceCache cache = host.resources;
                    // A visible action gets one of two cached titles, depending on whether dark
                    // mode is currently on for the page.
                    state.setTitle(enabled ? cache.get(1115) : cache.get(1114));
                } else {
                    state.setVisible(false);
                }
                break;
            }
            case 18: {
                PendingAction.execute((PendingAction) this.payload);
                break;
            }
            case 19: {
                ((ScheduledAction) this.payload).perform();
                break;
            }
            case 20: {
                ((DeferredAction) this.payload).perform();
                break;
            }
            case 21: {
                ((AutoDismissInfoBar) this.payload).dismiss();
                break;
            }
            case 22: {
                ThemeExporter host = (ThemeExporter) this.payload;
                ArrayList pending = (ArrayList) host.secondary;
                // Runs the queued runnables in order. The size is read once, so runnables added
                // during the loop are not run in this pass.
                int size = pending.size();
                int i = 0;
                while (i < size) {
                    Object next = pending.get(i);
                    i++;
                    Runnable runnable = (Runnable) next;
                    runnable.run();
                }
                break;
            }
            case 23: {
                LocationCookieUpdater host = (LocationCookieUpdater) this.payload;
                LocationSettings locationProvider = (LocationSettings) host.settingsProvider.get();
                boolean enabled = locationProvider.permission.isGranted();
                // Each step of this chain needs the previous one: a granted permission, then a
                // profile, then the cookie service, then a position. A miss at any step stores
                // null as lastLocation.
                Profile profile = null;
                if (enabled) {
                    profile = ProfileManager.a();
                }
                LocationCookieService service = null;
                if (profile != null) {
                    service = (LocationCookieService) N.OO(79, (Profile) N.OJ(27, profile.b));
                }
                Geoposition position = null;
                if (service != null) {
                    position = (Geoposition) N.OJ(35, service.a);
                }
                LocationSnapshot result = null;
                if (position != null) {
                    long age = System.currentTimeMillis() - position.h.a;
                    // Clamps the age at zero when the position timestamp is ahead of the clock,
                    // for example now 1000 and stamp 1500 give 0 rather than -500.
                    long ageMs = Math.max(0L, age);
                    double latitude = position.a;
                    double longitude = position.b;
                    float accuracy = (float) position.d;
                    LocationSnapshot location = new LocationSnapshot();
                    location.latitude = latitude;
                    location.longitude = longitude;
                    location.ageMillis = ageMs;
                    location.accuracy = accuracy;
                    Logger6.trace();
                    result = location;
                }
                host.lastLocation = result;
                break;
            }
            case 24: {
                ((ViewHolderWithCallback) this.payload).caseId.sendAccessibilityEvent(32768);
                break;
            }
            case 25: {
                ((ResultCallback) ((RendererHolder) this.payload).callback).invoke(Boolean.TRUE);
                break;
            }
            case 26: {
                ViewFactory4 host = (ViewFactory4) this.payload;
                // Refreshes only when an update is pending, without forcing a full reload.
                boolean dirty = host.pendingUpdate;
                if (dirty) {
                    host.refresh(false, true);
                }
                break;
            }
            case 27: {
                RequestSession host = (RequestSession) this.payload;
                RequestTracker tracker = (RequestTracker) host.tracker;
                // Resets the tracker, then disables the delegate when one is attached.
                RequestTracker.reset(tracker, false, null, 6);
                ContextDelegate delegate = (ContextDelegate) host.delegate;
                if (delegate != null) {
                    delegate.setEnabled(false);
                }
                break;
            }
            case 28: {
                Camera camera = (Camera) this.payload;
                List formats = CameraController3.ASPECT_RATIOS;
                // Detaches the preview texture before releasing the camera. Any exception from
                // either call is caught and ignored, so run still returns normally.
                try {
                    camera.setPreviewTexture(null);
                    camera.release();
                } catch (Exception e) {
                }
                break;
            }
            default:
                ((SpeechResumePauseSuggestView) this.payload).postInvalidateOnAnimation();
                break;
        }
    }
}
