/*
 * A function that takes a Throwable, passes it to target.onFailure and returns Unit. Both kinds
 * behave the same. target must be set before invoke, and an argument that is not a Throwable fails
 * the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarder implements Function1 {
    public CloseOwner target;
    public final byte kind;

    public ErrorForwarder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CloseOwner target = this.target;
        Throwable th = (Throwable) obj;
        switch (kind) {
            case 0:
                target.onFailure(th);
                return Unit.INSTANCE;
            default:
                target.onFailure(th);
                return Unit.INSTANCE;
        }
    }
}
