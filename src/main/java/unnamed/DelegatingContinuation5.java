/*
 * Saves the state of SuspendingLoader.load across a suspension: the label, the resumed result and
 * saved locals. invokeSuspend stores the result, sets the sign bit of label and calls load again
 * with this frame, so execution continues from the saved label.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class DelegatingContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingLoader delegate;

    public HashMap savedValues;

    public int label;

    public Object result;

    public Serializable savedState;

    public DelegatingContinuation5(SuspendingLoader delegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit lets load tell that it is being resumed with this frame rather than called
        // anew.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.load(null, this);
    }
}
