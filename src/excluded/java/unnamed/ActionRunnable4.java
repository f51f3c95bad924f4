/*
 * Runs one of many small deferred tasks, chosen by a byte fixed at construction and applied to an
 * untyped target object that callers assign after construction. Each case casts the target to the
 * class it expects and calls into it. The tasks include gathering accessibility settings into one
 * analytics event, re-checking layout and semantics after changes, emitting content-capture appear
 * and disappear events, recording timing histograms when accessibility is auto-disabled, and
 * stopping or handling lost child process connections. The target must be set before the runnable
 * is posted.
 */
package unnamed;

import J.N;

import android.app.Application;
import android.content.ContentResolver;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.composite.async.AsyncSuggestSource;
import com.yandex.suggest.omnibox.BackPressInsetsListener;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.compositor.CompositorView;
import org.chromium.chrome.browser.yandex.UserCountryService;
import org.chromium.content.browser.ChildProcessLauncherHelperImpl;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;

public final class ActionRunnable4 implements Runnable {
    /**
     * Must hold the class the chosen case casts to; the cast is unchecked, so a mismatched object
     * throws ClassCastException only when run is called.
     */
    public Object target;
    /**
     * Cases 0 to 28 have their own branches; any other value, including negatives, runs the
     * country-code branch.
     */
    public final byte type;

    public ActionRunnable4(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ScheduledAction scheduledAction = (ScheduledAction) this.target;
                int actionState = ScheduledAction.state;
                scheduledAction.execute();
                return;
            case 1:
                boolean magnificationFallback = false;
                // Each setting is read on its own, and a missing one becomes null, so one absent
                // setting does not stop the report.
                AccessibilityInfoReporter reporter = (AccessibilityInfoReporter) this.target;
                AnalyticsLogger analyticsLogger = LoggerFactory.getLogger("main");
                YandexBrowserMainActivity mainActivity = reporter.activity;
                LazyValue lazyValue = reporter.contentResolver;
                Float fontScale;
                try {
                    // Font scale comes from the System table, while the magnification scale and
                    // daltonizer values below come from Secure and the animation scale from
                    // Global.
                    fontScale = Float.valueOf(Settings.System.getFloat((ContentResolver) lazyValue.getValue(), "font_scale"));
                } catch (Settings.SettingNotFoundException ignored) {
                    fontScale = null;
                }
                Boolean inversionEnabled = reporter.getBooleanSetting("accessibility_display_inversion_enabled");
                Boolean magnificationEnabled = reporter.getBooleanSetting("accessibility_display_magnification_enabled");
                Boolean navbarMagnificationEnabled = reporter.getBooleanSetting("accessibility_display_magnification_navbar_enabled");
                // Either magnification mode counts; stays null when neither setting is known
                if (magnificationEnabled != null || navbarMagnificationEnabled != null) {
                    // A missing flag counts as false: with magnificationEnabled null and the
                    // navbar flag TRUE, the screen term is false and the result is TRUE.
                    boolean screenMagnificationEnabled = magnificationEnabled != null ? magnificationEnabled.booleanValue() : false;
                    magnificationEnabled = (navbarMagnificationEnabled != null ? navbarMagnificationEnabled.booleanValue() : magnificationFallback) | screenMagnificationEnabled;
                }
                Float magnificationScale = null;
                try {
                    magnificationScale = Float.valueOf(Settings.Secure.getFloat((ContentResolver) lazyValue.getValue(), "accessibility_display_magnification_scale"));
                } catch (Settings.SettingNotFoundException ignored) {
                }
                Boolean daltonizerEnabled = reporter.getBooleanSetting("accessibility_display_daltonizer_enabled");
                Integer daltonizerMode = null;
                try {
                    daltonizerMode = Integer.valueOf(Settings.Secure.getInt((ContentResolver) lazyValue.getValue(), "accessibility_display_daltonizer"));
                } catch (Settings.SettingNotFoundException ignored) {
                }
                Boolean highTextContrastEnabled = reporter.getBooleanSetting("high_text_contrast_enabled");
                Boolean captioningEnabled = reporter.getBooleanSetting("accessibility_captioning_enabled");
                Boolean autoclickEnabled = reporter.getBooleanSetting("accessibility_autoclick_enabled");
                Integer autoclickDelay = null;
                try {
                    autoclickDelay = Integer.valueOf(Settings.Secure.getInt((ContentResolver) lazyValue.getValue(), "accessibility_autoclick_delay"));
                } catch (Settings.SettingNotFoundException ignored) {
                }
                Float animationScale = null;
                try {
                    animationScale = Float.valueOf(Settings.Global.getFloat((ContentResolver) lazyValue.getValue(), "animator_duration_scale"));
                } catch (Settings.SettingNotFoundException ignored) {
                }
                Boolean monoSoundEnabled;
                try {
                    int monoValue = Settings.System.getInt((ContentResolver) lazyValue.getValue(), "master_mono");
                    // Only 0 and 1 map to FALSE and TRUE; any other stored number is reported as
                    // null rather than guessed.
                    monoSoundEnabled = monoValue != 0 ? monoValue != 1 ? null : Boolean.TRUE : Boolean.FALSE;
                } catch (Settings.SettingNotFoundException ignored) {
                    monoSoundEnabled = null;
                }
                Boolean hearingAidEnabled = null;
                try {
                    int hearingAidValue = Settings.System.getInt((ContentResolver) lazyValue.getValue(), "hearing_aid");
                    hearingAidEnabled = hearingAidValue != 0 ? hearingAidValue != 1 ? null : Boolean.TRUE : Boolean.FALSE;
                } catch (Settings.SettingNotFoundException ignored) {
                }
                // The mask keeps the Configuration night-mode bits: 16 (night no) gives FALSE, 32
                // (night yes) gives TRUE, and undefined gives null.
                int nightMode = mainActivity.getResources().getConfiguration().uiMode & 48;
                Boolean darkModeEnabled = nightMode != 16 ? nightMode != 32 ? null : Boolean.TRUE : Boolean.FALSE;
                // The array has exactly twenty slots, one per key set below, so adding a key means
                // growing it.
                Pair[] pairArr = new Pair[20];
                AccessibilityManager accessibilityManager = (AccessibilityManager) mainActivity.getApplicationContext().getSystemService("accessibility");
                // The argument is an AccessibilityServiceInfo feedback flag (1 spoken, 2 haptic, 4
                // audible, 8 visual, 16 generic, 32 braille); a service with several feedback
                // types can appear in more than one list.
                ArrayList audibleServices = AccessibilityInfoReporter.toServiceIds(accessibilityManager.getEnabledAccessibilityServiceList(4));
                ArrayList genericServices = AccessibilityInfoReporter.toServiceIds(accessibilityManager.getEnabledAccessibilityServiceList(16));
                ArrayList hapticServices = AccessibilityInfoReporter.toServiceIds(accessibilityManager.getEnabledAccessibilityServiceList(2));
                ArrayList spokenServices = AccessibilityInfoReporter.toServiceIds(accessibilityManager.getEnabledAccessibilityServiceList(1));
                ArrayList visualServices = AccessibilityInfoReporter.toServiceIds(accessibilityManager.getEnabledAccessibilityServiceList(8));
                ArrayList brailleServices = AccessibilityInfoReporter.toServiceIds(accessibilityManager.getEnabledAccessibilityServiceList(32));
                pairArr[0] = new Pair("font_size", fontScale);
                pairArr[1] = new Pair("display_inversion_enabled", inversionEnabled);
                pairArr[2] = new Pair("display_magnification_enabled", magnificationEnabled);
                pairArr[3] = new Pair("display_magnification_scale", magnificationScale);
                pairArr[4] = new Pair("display_daltonizer_enabled", daltonizerEnabled);
                pairArr[5] = new Pair("display_daltonizer_enabled_mode", daltonizerMode);
                pairArr[6] = new Pair("high_text_contrast_enabled", highTextContrastEnabled);
                pairArr[7] = new Pair("subtitles_enabled", captioningEnabled);
                pairArr[8] = new Pair("autoclick_enabled", autoclickEnabled);
                pairArr[9] = new Pair("autoclick_delay", autoclickDelay);
                pairArr[10] = new Pair("animation_scale", animationScale);
                pairArr[11] = new Pair("mono_sound_enabled", monoSoundEnabled);
                pairArr[12] = new Pair("hearing_aid_enabled", hearingAidEnabled);
                pairArr[13] = new Pair("dark_mode_enabled", darkModeEnabled);
                pairArr[14] = new Pair("service_spoken_list", spokenServices);
                pairArr[15] = new Pair("service_haptic_list", hapticServices);
                pairArr[16] = new Pair("service_audible_list", audibleServices);
                pairArr[17] = new Pair("service_visual_list", visualServices);
                pairArr[18] = new Pair("service_generic_list", genericServices);
                pairArr[19] = new Pair("service_braille_list", brailleServices);
                // One event carries every value gathered above, nulls included.
                analyticsLogger.reportEvent("accessibility_info", MapUtils.mapOf(pairArr));
                return;
            case 2:
                AppMetricaSessionTracker appMetricaSessionTracker = (AppMetricaSessionTracker) this.target;
                SessionSettings sessionSettings = SessionSettingsHolder.current;
                // The message is logged before handleTimeout runs, so the log entry comes first
                // even if the handler throws.
                LoggerFactory.getLogger("main").reportMessage("session watcher timeout");
                appMetricaSessionTracker.handleTimeout();
                return;
            case 3:
                ((AppHelper2) this.target).second = null;
                return;
            case 4:
                AppStartupInitializer appStartupInitializer = (AppStartupInitializer) this.target;
                SearchLibEventHub searchLibEventHub = appStartupInitializer.eventHub;
                Application application = appStartupInitializer.application;
                String componentName = "com.yandex.browser.AliceProcessTextActivity";
                // The checks short-circuit from left to right, so the package lookup and the last
                // check run only when every feature and system check before them passes; any
                // failure disables the component.
                searchLibEventHub.setComponentEnabled(componentName, FeatureFlags.ALICE_PROCESS_TEXT.isEnabled() && SystemChecks.isSupported() && ResultUtils.isAvailable() && ((ServiceLocator) appStartupInitializer.serviceHolder.value).isEnabled()
                        && !BlendModeMapper.isPackageInstalled(application, "com.yandex.aliceapp") ? YandexSdkHelper.hasOtherYandexBrowser(application) : false);
                return;
            case 5:
                ActionDispatcher17 actionDispatcher17 = ((QuarkCapabilityBinder) this.target).onChange;
                // When no callback is set, nothing happens.
                if (actionDispatcher17 != null) {
                    actionDispatcher17.run();
                    return;
                }
                return;
            case 6:
                FileDescriptorWrapper fileDescriptorWrapper = (FileDescriptorWrapper) this.target;
                Class viewClass = ComposeHostView.viewClass;
                fileDescriptorWrapper.invoke();
                return;
            case 7:
                ComposeAccessibilityDelegate accessibilityDelegate = (ComposeAccessibilityDelegate) this.target;
                // Layout runs before the semantics check so the check sees up-to-date nodes; each
                // try/finally keeps the trace sections balanced if a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    accessibilityDelegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    accessibilityDelegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps return, so it stays set while they run
                // or if either throws.
                accessibilityDelegate.semanticsCheckScheduled = false;
                return;
            case 8:
                ContentCaptureTracker captureTracker = (ContentCaptureTracker) this.target;
                // When capture is off, nothing runs and checkScheduled is left unchanged.
                if (captureTracker.isEnabled()) {
                    ComposeHostView hostView = captureTracker.view;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        hostView.measureAndLayout(true);
                        // These ids are from the previous pass; they must be compared here, before
                        // updatePreviousNodes replaces them below.
                        PackedIntSet previousNodeIds = captureTracker.previousNodeIds;
                        int[] elements = previousNodeIds.elements;
                        long[] metadata = previousNodeIds.metadata;
                        // The final metadata word is never scanned as a group; with fewer than two
                        // words lastGroup is negative and the scan is skipped.
                        int lastGroup = metadata.length - 2;
                        // Walk every occupied slot of the packed set, 8 slots per metadata word
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // When the masked test equals the constant, the whole group is
                                // passed over without reading its slots.
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Worked example: with lastGroup 3, groups 0 to 2 give 8
                                    // slots, while group 3 gives (~0)>>>31 = 1, so 7 slots, after
                                    // which the break below ends the scan.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 128 has its top bit clear and is read
                                        // as occupied; its id sits at group*8+slot, so group 2,
                                        // slot 3 reads elements[19].
                                        if ((word & 255) < 128) {
                                            int nodeId = elements[(group << 3) + slot];
                                            if (!captureTracker.getCurrentSemanticsNodes().contains(nodeId)) {
                                                // Each vanished node gets its own event stamped with
                                                // currentTimestamp, and a signal is sent per event
                                                // to wake whatever drains pendingEvents.
                                                captureTracker.pendingEvents.add(new ContentCaptureEvent(nodeId, captureTracker.currentTimestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                captureTracker.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are found by comparing the live root with
                            // previousRoot, after the disappear pass has run on the old id set.
                            captureTracker.sendAppearEvents(hostView.getSemanticsOwner().getRootNode(), captureTracker.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // Previous nodes and the snapshot are replaced only after both passes,
                        // since each pass reads the old state.
                        captureTracker.updatePreviousNodes(captureTracker.getCurrentSemanticsNodes());
                        captureTracker.updateSemanticsSnapshot();
                        captureTracker.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 9:
                DeferredCallback deferredCallback = (DeferredCallback) this.target;
                int holderCount = ViewHolderHost.instanceCount;
                deferredCallback.invoke();
                return;
            case 10:
                if (((UiLaunchTracker) this.target).launchState.status == null) {
                    new ProviderInitException("all UI launches should call trackLaunchStatus", 0);
                    return;
                }
                return;
            case 11:
                ((CookieStorage2) this.target).readyState.setValue(Boolean.TRUE);
                return;
            case 12:
                PendingRequest pendingRequest = (PendingRequest) ((RequestHolder) this.target).request;
                // A cancelled request is dropped without completing.
                if (!pendingRequest.cancelled.get()) {
                    pendingRequest.complete(pendingRequest.result);
                    return;
                }
                return;
            case 13:
                ((AsyncSuggestSource) this.target).e();
                return;
            case 14:
                ReaderPageSession readerPageSession = (ReaderPageSession) this.target;
                TypedHolder3 typedHolder3 = (TypedHolder3) readerPageSession.target;
                TraceEvent.begin("WebContentsAccessibilityImpl.AutoDisableAccessibilityHandler.onDisabled", null);
                WebContentsAccessibilityImpl webContentsAccessibilityImpl = (WebContentsAccessibilityImpl) typedHolder3.value;
                HistogramRecorder histogramRecorder = webContentsAccessibilityImpl.G;
                // The histogram names below split on whether w2 is zero.
                boolean initialDisable = webContentsAccessibilityImpl.w2 == 0;
                TraceEvent.begin("AccessibilityHistogramRecorder.onDisabledCalled", null);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long enabledTime = histogramRecorder.enabledTimeMs;
                if (initialDisable) {
                    // Worked example: enabled at 5000 ms and disabled at 12000 ms records 7000 ms.
                    ActionHandler0.recordTimesHistogram(elapsedRealtime - enabledTime, "Accessibility.Android.AutoDisableV2.EnabledTime.Initial");
                    ActionHandler0.recordBooleanHistogram("Accessibility.Android.AutoDisableV2.DisableCalled.Initial", true);
                } else {
                    ActionHandler0.recordTimesHistogram(elapsedRealtime - enabledTime, "Accessibility.Android.AutoDisableV2.EnabledTime.Successive");
                    ActionHandler0.recordBooleanHistogram("Accessibility.Android.AutoDisableV2.DisableCalled.Successive", true);
                }
                histogramRecorder.disabledTimeMs = elapsedRealtime;
                // This still reads enabledTimeMs before it is reset on the next line, so it
                // records the same span as above.
                ActionHandler0.recordTimesHistogram(elapsedRealtime - histogramRecorder.enabledTimeMs, "Accessibility.Android.Usage.NativeInit");
                histogramRecorder.enabledTimeMs = -1L;
                TraceEvent.end("AccessibilityHistogramRecorder.onDisabledCalled", null);
                N.VJ(227, webContentsAccessibilityImpl.l);
                webContentsAccessibilityImpl.M.reset();
                webContentsAccessibilityImpl.K.clear();
                webContentsAccessibilityImpl.Y1 = true;
                TraceEvent.end("WebContentsAccessibilityImpl.AutoDisableAccessibilityHandler.onDisabled", null);
                // Cleared last, after all disable work has run.
                readerPageSession.started = false;
                return;
            case 15:
                com.yandex.suggest.omnibox.e backPressCallback = ((BackPressInsetsListener) this.target).b;
                if (backPressCallback != null) {
                    backPressCallback.invoke();
                    return;
                }
                return;
            case 16:
                LogSink.launch(((SearchLibrary) this.target).scope, LaunchOptions.DEFAULT, true);
                return;
            case 17:
                ((InitializerRef) this.target).initializer.initialize();
                return;
            case 18:
                PhoneAuthViewModel phoneAuthViewModel = (PhoneAuthViewModel) this.target;
                // The account is read when the task runs, not when it was built.
                phoneAuthViewModel.onAccountChanged(((AccountObserverRegistry) phoneAuthViewModel.accountRegistry.get()).getCurrentAccount());
                return;
            case 19:
                EvalContext evalContext = (EvalContext) this.target;
                Lifecycle lifecycle = ((FragmentActivity) evalContext.host).getLifecycle();
                // A callback of type 2 wraps the same context and is registered on the host's
                // lifecycle after the main-thread check.
                LifecycleCallbacks3 lifecycleCallbacks3 = new LifecycleCallbacks3((byte) 2);
                lifecycleCallbacks3.target = evalContext;
                Logger6.ensureMainThread();
                lifecycle.a(lifecycleCallbacks3);
                return;
            case 20:
                PublisherStarter publisherStarter = (PublisherStarter) this.target;
                // The publisher is resolved when the task runs, then paired with the starter in a
                // task submitted after the main-thread check.
                ListPublisher listPublisher = (ListPublisher) ((Provider6) publisherStarter.publisherProvider.provide()).get();
                EventTask2 eventTask2 = new EventTask2((byte) 3);
                eventTask2.starter = publisherStarter;
                eventTask2.publisher = listPublisher;
                Logger6.ensureMainThread();
                TrackerRegistry.submit(eventTask2);
                return;
            case 21:
                ((PendingRefresh) this.target).perform();
                return;
            case 22:
                ((PendingUpdate) this.target).apply();
                return;
            case 23:
                ListModel listModel = (ListModel) this.target;
                // The device orientation is pushed first; the current layout is read afterwards
                // and applied under layoutKey.
                listModel.orientationTarget.setDeviceOrientation(listModel.orientationSource.orientation);
                LayoutSnapshot layoutSnapshot = listModel.layoutProvider.currentLayout();
                listModel.layoutController.apply(listModel.layoutKey, layoutSnapshot);
                return;
            case 24:
                ((ListenerOwner) this.target).notifyListeners();
                return;
            case 25:
                Delegate delegate = (Delegate) this.target;
                // A loss is ignored, with no histogram, once the connection is unbound, killed or
                // cleaned up.
                if (!delegate.unbound && !delegate.killed && !delegate.state.cleanedUp) {
                    if (!delegate.strongBound) {
                        // This static flag is shared by all connections and is only set here,
                        // never cleared.
                        Delegate.anyConnectionLost = true;
                    }
                    delegate.onConnectionLost();
                    if (delegate.visibleBound) {
                        // Records sample 2 for a visible-bound connection and 3 otherwise, in a
                        // linear histogram bounded at 4.
                        ActionHandler0.recordLinearHistogram(2, 4, "Android.ChildProcessConectionEventCounts");
                        return;
                    } else {
                        ActionHandler0.recordLinearHistogram(3, 4, "Android.ChildProcessConectionEventCounts");
                        return;
                    }
                }
                return;
            case 26:
                // Pre-increment: a counter at 0 is stored and recorded as 1.
                ActionHandler0.recordCountHistogram(++((KeyIndex) this.target).capturedFirst, "Android.ChildProcessConnection.OnServiceConnectedCounts");
                return;
            case 27:
                ChildProcessLauncherHelperImpl childProcessLauncherHelperImpl = (ChildProcessLauncherHelperImpl) this.target;
                ActionRunnable3 actionRunnable3 = ChildProcessLauncherHelperImpl.n;
                Delegate connection = childProcessLauncherHelperImpl.g.connection;
                JobFactory.logInfo("ChildProcLauncher", "stopping child connection: pid=%d", connection.pid);
                connection.stop();
                connection.stopped = true;
                ServiceLocator serviceLocator = connection.listener;
                if (serviceLocator != null) {
                    // The listener is cleared before it is notified, so a later stop finds null
                    // and does not notify twice.
                    connection.listener = null;
                    serviceLocator.onConnectionStopped(connection);
                    return;
                }
                return;
            case 28:
                CompositorView compositorView = (CompositorView) this.target;
                int compositorState = CompositorView.F;
                compositorView.f0();
                return;
            default:
                // The country code is uppercased with the root locale before it is
                // passed on.
                RegionInfo regionInfo = (RegionInfo) ((CountryCodeUpdater) this.target).regionProvider.get();
                UserCountryService.f(regionInfo.getCountryCode().toUpperCase(Locale.ROOT));
                return;
        }
    }
}
