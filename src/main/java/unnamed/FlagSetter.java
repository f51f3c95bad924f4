/*
 * A no-argument callback that calls target.update with null and a flag: TRUE for mode 0 and FALSE
 * for any other mode. target must be assigned before invoke. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public ErrorNotifier target;
    public final byte mode;

    public FlagSetter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ErrorNotifier target = this.target;
        switch (mode) {
            case 0:
                {
                    target.update(null, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    target.update(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
