/*
 * A Function1 that sets one of the target recorder's two flags to TRUE on the Emitter it gets and
 * always returns Unit. Kind 0 picks primaryFlag, and any other kind value picks secondaryFlag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetterAction implements Function1 {
    public AudioRecorder target;
    public final byte kind;

    public FlagSetterAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Emitter emitter = (Emitter) arg;
                emitter.set(this.target.primaryFlag, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Emitter emitter2 = (Emitter) arg;
                emitter2.set(this.target.secondaryFlag, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
