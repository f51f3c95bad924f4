/*
 * Invoking this action switches the host controller's enabled flag to true for each kind and
 * returns Unit; host must be set before invoke, or the call fails on a null host.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableFlagAction implements Function0 {
    public final byte kind;
    public ToggleHost host;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.controller.setEnabled(true);
                return Unit.INSTANCE;
            default:
                this.host.controller.setEnabled(true);
                return Unit.INSTANCE;
        }
    }

    public EnableFlagAction(byte kind) {
        this.kind = kind;
    }
}
