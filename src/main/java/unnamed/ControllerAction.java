/*
 * Function0 that hides the target's panel for variant 0, and for any other variant dismisses the
 * target's controller and then finishes the target; target must be assigned before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {
    public final byte variant;
    public ControllerTarget target;

    public ControllerAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.target.panel.hide();
                return Unit.INSTANCE;
            default:
                this.target.controller.dismiss();
                this.target.finish();
                return Unit.INSTANCE;
        }
    }
}
