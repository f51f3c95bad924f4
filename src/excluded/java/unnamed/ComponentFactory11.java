/*
 * Creates a component object from the source field on each call. Kind 0 wraps the source's id with
 * a new dispatcher bound to the source, and any other kind returns a fresh ComponentState pointing
 * at the source. The source must be assigned before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory11 implements Function0 {
    public final byte kind;
    public ComponentSource source;

    public ComponentFactory11(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ComponentSource arg = this.source;
        switch (kind) {
            case 0:
                return new ComponentWrapper(arg.id, new CallbackDispatcher6(arg));
            default:
                ComponentState state = new ComponentState();
                state.source = arg;
                Logger.trackUsage();
                return state;
        }
    }
}
