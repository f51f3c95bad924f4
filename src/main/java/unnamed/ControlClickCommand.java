/*
 * A single serializable command with the serial name "controlClickCommand". The static block
 * creates INSTANCE, sets its action to "click_action", and sets up its serializer lazily. equals
 * treats every ControlClickCommand as equal, and hashCode returns a constant, which keeps the two
 * consistent.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("controlClickCommand")
public final class ControlClickCommand extends ControlCommand {
    public static final ControlClickCommand INSTANCE;
    public static final Lazy serializerLazy;

    static {
        ControlClickCommand controlClickCommand = new ControlClickCommand();
        INSTANCE = controlClickCommand;
        controlClickCommand.action = "click_action";
        // With PUBLICATION mode, several threads may compute the serializer concurrently, but only
        // the first value published is kept and returned to all of them.
        serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, UiPolicies.controlClickSupplier);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ControlClickCommand);
    }

    @Override
    public int hashCode() {
        return -1409078746;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "ControlClickCommand";
    }
}
