/*
 * Runs one of three startup actions chosen by the kind byte passed to the constructor. Kinds 0 and
 * 1 attach a StartupLifecycleObserver to the YandexBrowserMainActivity's lifecycle, and that
 * observer holds a reference back to this task. Any other kind builds a map from toggle settings
 * to listeners, registers each toggle with the registry if needed, and subscribes its listener. It
 * then posts a CleanupTask that carries the same map to the AppScope. The caller sets source,
 * owner and registry before onStart, and the cast that source needs depends on the kind.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class BrowserStartupTask implements StartupHook {
    public TrackerBase registry;
    /**
     * Fixed at construction. Only 0 and 1 are matched explicitly, so every other value goes to the
     * toggle branch.
     */
    public final byte kind;
    public Object owner;
    public Object source;

    public BrowserStartupTask(byte b) {
        this.kind = b;
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                Lifecycle lifecycle = ((YandexBrowserMainActivity) this.source).getLifecycle();
                // Kind 0 builds observer variant 0 and kind 1 builds variant 3. Apart from that,
                // the two branches are identical.
                StartupLifecycleObserver observer = new StartupLifecycleObserver((byte) 0);
                observer.task = this;
                CallSiteMarker.mark();
                lifecycle.a(observer);
                return;
            case 1:
                Lifecycle lifecycle2 = ((YandexBrowserMainActivity) this.source).getLifecycle();
                StartupLifecycleObserver observer2 = new StartupLifecycleObserver((byte) 3);
                observer2.task = this;
                CallSiteMarker.mark();
                lifecycle2.a(observer2);
                return;
            default:
                // A LinkedHashMap keeps insertion order, so toggles are registered and subscribed
                // in the order they were added. When the feature toggle is off, the map stays
                // empty, the loop does nothing, and the cleanup task is still posted with the
                // empty map.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                if (DivFeatureToggles.divToggle.isEnabled()) {
                    BrowserSettings settings = (BrowserSettings) ((SettingsProvider) this.source).get();
                    SettingLambda toggleListener = new SettingLambda((byte) 16);
                    CallSiteMarker.mark();
                    linkedHashMap.put(new BooleanSettingKey("is_feature_toggle_expanded",
                            SettingDefaults.booleanSetting("is_feature_toggle_expanded", false)), toggleListener);
                }
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Observable3 toggle = (Observable3) entry.getKey();
                    Function1 listener = (Function1) entry.getValue();
                    TrackerBase trackerBase = this.registry;
                    // The name check skips toggles that are already registered. A
                    // RegistrationException is swallowed, so the listener is still subscribed when
                    // registration fails.
                    if (!trackerBase.isRegistered(toggle.getName())) {
                        try {
                            trackerBase.register(toggle);
                        } catch (RegistrationException unused) {
                        }
                    }
                    toggle.subscribe(listener);
                }
                AppScope appScope = (AppScope) this.owner;
                CleanupTask cleanupTask = new CleanupTask((byte) 8);
                // The cleanup task gets the same map object, so it can later reach every toggle
                // and listener pair subscribed above.
                cleanupTask.entries = linkedHashMap;
                CallSiteMarker.mark();
                appScope.post(cleanupTask);
                return;
        }
    }
}
