/*
 * One-argument callback that disposes its disposable and returns Unit, ignoring the Throwable it
 * receives. Both mode values take the same path, so mode has no effect. The argument is cast
 * first, so a non-null argument that is not a Throwable fails with ClassCastException before
 * disposal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte mode;

    public final Disposable5 disposable;

    public DisposeHandler(Disposable5 disposable5, byte b) {
        super(1);
        this.mode = b;
        this.disposable = disposable5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Throwable cause = (Throwable) obj;
                this.disposable.dispose();
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.disposable.dispose();
                return Unit.INSTANCE;
            }
        }
    }
}
