/*
 * Runs the parent ModeHost's prepare step. Mode 0 then returns a ReadOnlyStateView over the host's
 * notifier, and every other mode returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeInvoker implements Function0 {
    public ModeHost parent;
    public final byte modeIndex;

    public ModeInvoker(byte b) {
        this.modeIndex = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.modeIndex;
        // parent must be set before invoke, because a null parent throws on prepare.
        ModeHost modeHost = this.parent;
        switch (b) {
            case 0:
                modeHost.prepare();
                return new ReadOnlyStateView(modeHost.notifier);
            default:
                modeHost.prepare();
                return Unit.INSTANCE;
        }
    }
}
