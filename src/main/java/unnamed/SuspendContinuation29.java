/*
 * Holds the state of one suspended call into a FlagOwner: invokeSuspend stores the value it is
 * resumed with in result, then calls owner.resume(null, this) again with this continuation and
 * returns what that call gives. label records progress between resumptions.
 */
package unnamed;

import java.util.Set;

public final class SuspendContinuation29 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlagOwner owner;
    public Object result;
    public FlagOwner stateOwner;
    public int label;
    public Set keys;

    public SuspendContinuation29(FlagOwner flagOwner, kotlin.coroutines.jvm.internal.ContinuationImpl base) {
        super(base);
        this.owner = flagOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspend function is re-entered from this continuation.
        int i;
        i = this.label | 0x80000000;
        this.label = i;
        Object resumed;
        resumed = this.owner.resume(null, this);
        return resumed;
    }
}
