/*
 * Routes an incoming launch Intent to an external handler or to the navigator, and can wait for
 * the soft keyboard to close first. startRouting is the entry point: it does nothing while
 * launchTracker is enabled, drops any earlier pending keyboard listener and cancels the lifecycle
 * handle. It then either calls routeIntent at once or defers it through a PendingCallback until
 * the keyboard is dismissed. routeIntent stores any requested language, decides whether external
 * handling is allowed, tries tryHandleExternal and then classifies the source. onActivityResult
 * forwards successful results for request code 8.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivityLaunchRouter implements ResultListener {
    public final Activity activity;
    public final ReferenceSource intentHandlerProvider;
    public final ReferenceSource routerProvider;
    public final LaunchTracker launchTracker;
    public final IslandState lifecycleSlot;
    public final IslandState sessionSlot;
    public final IslandState cameraSlot;
    public final ConfigRef languageProvider;
    public final CloudUsageChecker sourceClassifier;
    public final IslandState deepLinkSlot;
    public final SharedStateHolder featureFlags;
    public final Navigator navigator;
    /**
     * Keyboard listener registered by startRouting while routing waits for dismissal, otherwise
     * null; startRouting detaches and clears it before registering a new one, so at most one is
     * attached.
     */
    public PendingCallback pendingCallback;

    public ActivityLaunchRouter(HostActivity activity, ReferenceSource intentHandler, ReferenceSource router,
            LaunchTracker launchTracker, IslandState lifecycleSlot, IslandState sessionSlot, IslandState cameraSlot,
            ConfigRef languageProvider, CloudUsageChecker sourceClassifier, IslandState deepLinkSlot,
            SharedStateHolder featureFlags, Navigator navigator) {
        this.activity = activity;
        this.intentHandlerProvider = intentHandler;
        this.routerProvider = router;
        this.launchTracker = launchTracker;
        this.lifecycleSlot = lifecycleSlot;
        this.sessionSlot = sessionSlot;
        this.cameraSlot = cameraSlot;
        this.languageProvider = languageProvider;
        this.sourceClassifier = sourceClassifier;
        this.deepLinkSlot = deepLinkSlot;
        this.featureFlags = featureFlags;
        this.navigator = navigator;
    }

    /**
     * Returns false at once unless useFallback is set and the intent is an external launch. The
     * camera resolver gets the first chance. If it is absent or declines, a present session always
     * claims the intent and returns true. False comes back only when neither slot is present.
     */
    public final boolean tryHandleExternal(Intent intent, boolean useFallback) {
        int index = 0;
        if (useFallback && IntentChecks.isExternalLaunch(intent)) {
            StartupTrace.mark();
            IslandState cameraSlot = this.cameraSlot;
            if (cameraSlot.isPresent() && ((IntentResolver) cameraSlot.get()).resolve(intent)) {
                return true;
            }
            IslandState sessionSlot = this.sessionSlot;
            if (sessionSlot.isPresent()) {
                SessionHolder session = (SessionHolder) sessionSlot.get();
                Object router = session.routerRef.value;
                if (router != null) {
                    PendingViewBinder pendingBinder = ((BinderComponent) ((LazyRef) router).get()).binderFactory.createBinder();
                    LinkedHashMap bindings = pendingBinder.bindings;
                    ArrayList pendingItems = pendingBinder.pendingItems;
                    ArrayList items = new ArrayList<>();
                    int size = pendingItems.size();
                    while (index < size) {
                        Object item = pendingItems.get(index);
                        index++;
                        items.add(item);
                    }
                    CollectionsUtil.removeAllFrom(items, pendingBinder.removedItems);
                    items.isEmpty();
                    if (!bindings.isEmpty()) {
                        for (Binding binding : (List<Binding>) CollectionsKt.G0(bindings.values())) {
                            binding.release();
                        }
                    }
                }
                // The session dispatches the intent even when it has no router reference, and its
                // closer is disposed afterwards.
                session.dispatcher.dispatch(intent, null);
                Object closer = session.closer.value;
                if (closer != null) {
                    ((Disposable) closer).dispose();
                }
                return true;
            }
        }
        return false;
    }

    public final void routeIntent(Intent intent) {
        boolean isLauncher = DebugFlags.isLauncherIntent(intent);
        String startLang = intent.getStringExtra("EXTRA_STARTED_FOR_LANGUAGE");
        boolean isDeeplink = intent.getBooleanExtra("EXTRA_STARTED_FROM_DEEPLINK_OR_SUGGEST", false);
        // Launcher intents and deeplink or suggest intents both enable the fallback path.
        boolean useFallback = isLauncher || isDeeplink;
        boolean isSpotter = DebugFlags.isSpotterIntent(intent);
        boolean isAssistant = DebugFlags.isAssistantIntent(intent);
        // A return from the smart camera is recognised only by this exact Alice.SOURCE value.
        boolean returnFromCamera = "superapp_return_from_smart_camera".equals(intent.getStringExtra("Alice.SOURCE"));
        if (startLang != null) {
            ((AliceDependencies) AliceComponent.getInstance(this.activity).dependencies).settings.store.putString("manual_language", startLang);
        }
        ((LanguageRefresher) this.languageProvider.get()).refresh();
        IslandState deepLinkSlot = this.deepLinkSlot;
        // allowExternal stays false when no deep-link config is present, so the first
        // tryHandleExternal call returns false. With Alice disabled in settings, allowExternal is
        // true unless the hide-cloud flag is on. With Alice enabled, it follows useFallback.
        boolean allowExternal = false;
        if (deepLinkSlot.isPresent()) {
            if (!((DeepLinkConfig) deepLinkSlot.get()).settings.isAliceEnabled()) {
                allowExternal = !((FlagReader) this.featureFlags.delegate).isEnabled(AliceUtils.hideAliceCloudKey);
            } else {
                allowExternal = useFallback;
            }
        }
        if (tryHandleExternal(intent, allowExternal)) {
            return;
        }
        // Priority is spotter, then assistant, then camera return, then UNKNOWN; an intent flagged
        // as both spotter and assistant becomes SPOTTER.
        IntentSource source = IntentSource.UNKNOWN;
        if (isSpotter) {
            source = IntentSource.SPOTTER;
        } else if (isAssistant) {
            source = IntentSource.ASSISTANT;
        } else if (returnFromCamera) {
            source = IntentSource.SMART_CAMERA_RETURN;
        }
        // Cloud sources go straight to the navigator; otherwise a second external attempt is
        // forced with useFallback true, and the navigator is used only if that also fails.
        if (this.sourceClassifier.shouldUseCloud(source)) {
            this.navigator.navigate(intent);
        } else if (tryHandleExternal(intent, true)) {
        } else {
            this.navigator.navigate(intent);
        }
    }

    public final void startRouting(Intent intent) {
        // While the tracker is enabled, incoming intents are dropped rather than queued.
        if (this.launchTracker.enabled) {
            return;
        }
        LazyRef routerRef = this.routerProvider;
        BarHostDelegate chrome = (BarHostDelegate) routerRef.get();
        if (this.pendingCallback != null) {
            SoftKeyboardController controller = (SoftKeyboardController) ((BarHostDelegate) routerRef.get());
            PendingCallback pending = this.pendingCallback;
            controller.removeListener(pending);
            this.pendingCallback = null;
        }
        LifecycleHandle lifecycleHandle = (LifecycleHandle) this.lifecycleSlot.value;
        if (lifecycleHandle != null) {
            lifecycleHandle.cancel();
        }
        SoftKeyboardController keyboard = (SoftKeyboardController) chrome;
        // The keyboard blocks routing only when it is shown and its requestState is not 2.
        boolean keyboardActive = keyboard.isKeyboardShown() && keyboard.requestState != 2;
        if (!keyboardActive) {
            routeIntent(intent);
            return;
        }
        // Route only after the keyboard has been dismissed.
        PendingCallback pending = new PendingCallback(this, new IntentCallback(this, intent, (byte) 8));
        this.pendingCallback = pending;
        keyboard.addListener(pending);
        keyboard.dismissKeyboard(false);
    }

    @Override
    public final void onActivityResult(int requestCode, int result, Intent data) {
        // Results for any other request code are ignored entirely, including by the tracker.
        if (requestCode != 8) {
            return;
        }
        // -1 is Activity.RESULT_OK; data is forwarded only for an OK result with non-null data.
        if (result == -1) {
            if (data != null) {
                ((IntentRouter) this.intentHandlerProvider.get()).handle(data);
            }
        }
        // Recorded for every code-8 result; true means the result was 0
        // (Activity.RESULT_CANCELED).
        this.launchTracker.recordResult(result == 0);
    }
}
