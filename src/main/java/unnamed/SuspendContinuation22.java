/*
 * Continuation state for a suspend function of the outer owner: it keeps saved locals and the
 * label across suspension, and re-enters that function when resumed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class SuspendContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedText;
    public ArrayList savedList;
    public Map savedMap;
    public Object result;
    public int label;
    public final ContinuationOwner outer;

    public SuspendContinuation22(ContinuationOwner outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label as a resumption, so resumeSuspend continues from
        // the saved label and fields rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resumeSuspend(null, null, null, this);
    }
}
