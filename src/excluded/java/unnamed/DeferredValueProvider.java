/*
 * Returns a value on demand, and the kind byte picks the branch. Kind 0 returns the value held
 * lazily by the owner's components. Any other kind seeds a state flow from the container's current
 * read, attaches two FlagSetter listeners to that flow and returns a mapped state built from it.
 * owner must be assigned before invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeferredValueProvider implements Function0 {
    public final byte kind;
    public ZenSettingsOwner owner;

    public DeferredValueProvider(byte value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        // Both branches dereference owner, so invoke fails if owner is still null.
        switch (this.kind) {
            case 0:
                return (ZenValue) this.owner.components.valueLazy.getValue();
            default:
                ZenSettingsOwner settingsOwner = this.owner;
                ZenContainer zenContainer = settingsOwner.getHost().container;
                // Both listeners target this one flow, and the returned state is mapped from it.
                // Variant 0 goes into the container's start callbacks and variant 1 is registered
                // directly, so the returned state sees updates through the same flow.
                Flow2 flowKeyFromSettings = StateFlowKt.MutableStateFlow(zenContainer.delegate.read());
                FlagSetter pref2SettingsListener = new FlagSetter((byte) 0);
                pref2SettingsListener.target = flowKeyFromSettings;
                Logger8.init();
                zenContainer.startCallbacks.add(pref2SettingsListener);
                FlagSetter settingsListener2Pref = new FlagSetter((byte) 1);
                settingsListener2Pref.target = flowKeyFromSettings;
                Logger8.init();
                zenContainer.register(settingsListener2Pref);
                return IntegerSchema.asState(FlowMapping.map(flowKeyFromSettings, new SettingsMapper(null, settingsOwner, (byte) 2)));
        }
    }
}
