/*
 * Holds the state of ProviderConfig.runSuspending across suspensions: label, the resumed result,
 * and the items and sender values. invokeSuspend stores the result, sets the sign bit of label,
 * and re-enters runSuspending with null arguments and this state object.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProviderConfig owner;
    public int label;
    public Object result;
    public ArrayList items;
    public ProviderConfig sender;

    public SuspendCallState(ProviderConfig owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.runSuspending(null, null, this);
    }
}
