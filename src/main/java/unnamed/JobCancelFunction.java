/*
 * One-argument callback that cancels the stored Cancellable and returns Unit. The argument is cast
 * to Throwable, so a non-Throwable argument throws ClassCastException; otherwise it is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCancelFunction implements Function1 {
    public Cancellable continuation;
    /**
     * Kind 0 comes from the no-argument constructor, which leaves continuation null until it is
     * assigned, and kind 1 from the other. Both kinds run the same cancel.
     */
    public final byte kind;

    public JobCancelFunction() {
        this.kind = 0;
    }

    public JobCancelFunction(Cancellable continuation) {
        this.kind = 1;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) cause;
                this.continuation.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) cause;
                this.continuation.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
