/*
 * Applies one value from config to the object passed to invoke, with the action chosen by kind;
 * config must be set before invoke. Kind 1 stores the current value into a ConfigWriter. Kind 0
 * gives a MutableConfig a copy of the extras map. Any other kind copies the two dimensions onto a
 * DimensionsTarget.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigApplyAction implements Function1 {
    public final byte kind;
    public ConfigHolder config;

    public ConfigApplyAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object w) {
        byte kind = this.kind;
        ConfigHolder config = this.config;

        switch (kind) {
            case 1: {
                ConfigWriter writer = (ConfigWriter) w;
                writer.value = config.currentValue();
                break;
            }

            default: {
                DimensionsTarget dimensions = (DimensionsTarget) w;

                DimensionsSource source = config.dimensionsSource;
                dimensions.width = source.primary;
                dimensions.height = source.secondary;
                break;
            }

            case 0: {
                MutableConfig mutableConfig = (MutableConfig) w;
                Map<Object, Object> extras = config.extrasSource.getExtras();
                // A null extras map stays null instead of becoming an empty copy.
                mutableConfig.extras = extras != null ? MapUtils.copy(extras) : null;
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
