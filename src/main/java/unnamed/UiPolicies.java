package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Makes the serializers of the control commands, each written under its serial name and read
 * back as the single instance.
 */
public final class UiPolicies {
    public static final Function0 controlClickSupplier = () -> new ObjectSerializer("controlClickCommand", ControlClickCommand.INSTANCE);

    private UiPolicies() {
    }
}
