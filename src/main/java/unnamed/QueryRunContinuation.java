/*
 * Continuation used to resume QueryRunner.run: invokeSuspend stores the result, sets the sign bit
 * of label, and calls run again with this object.
 */
package unnamed;

public final class QueryRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final QueryRunner owner;
    public Object result;
    public int label;
    public QueryRunContinuation(QueryRunner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
