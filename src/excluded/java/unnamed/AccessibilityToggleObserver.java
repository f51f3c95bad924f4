/*
 * Reacts to a boolean setting change by first passing it to the lifecycle-bound base controller,
 * then reporting an event on the "main" logger with the new value's string form under "enabled".
 * The opcode picks which setting the event names: 0 for easy-read auto-translation, any other
 * value for easy-read.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class AccessibilityToggleObserver extends LifecycleBoundController {
    /**
     * Chooses the reported event name and is fixed at construction.
     */
    public final byte opcode;
    public final SettingsHolder settings;

    public AccessibilityToggleObserver(Lifecycle lifecycle, LifecycleHook lifecycleHook, SettingsHolder settingsHolder, byte opcode) {
        super(lifecycleHook, lifecycle);
        this.opcode = opcode;
        this.settings = settingsHolder;
    }

    @Override // unnamed.LifecycleBoundController
    public final void onValueChanged(Object obj) {
        switch (this.opcode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                super.onValueChanged(Boolean.valueOf(booleanValue));
                SettingsHolder settingsHolder = this.settings;
                // Dereferences the holder, so a null holder throws before any event is reported,
                // though after the base controller has already seen the value.
                settingsHolder.getClass();
                Map params = com.appsflyer.internal.k.j("enabled", String.valueOf(booleanValue));
                Logger0.named("main").reportEvent("settings.accessibilityFeatures.easyReadAutoTranslation", params);
                return;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                super.onValueChanged(Boolean.valueOf(booleanValue2));
                SettingsHolder settingsHolder2 = this.settings;
                settingsHolder2.getClass();
                Map params2 = com.appsflyer.internal.k.j("enabled", String.valueOf(booleanValue2));
                Logger0.named("main").reportEvent("settings.accessibilityFeatures.easyRead", params2);
                return;
        }
    }
}
