/*
 * Resumable state for a suspending ResultProducer.produce. On resumption it calls produce again
 * and either passes on the suspension marker or boxes the finished value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResultProducer this$0;

    public ResultContinuation4(ResultProducer resultProducer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = resultProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object produced = this.this$0.produce(null, this);
        // The suspension marker must be returned unchanged so the caller knows the call is still
        // pending. Only a completed value is wrapped with ResultHolder.box.
        if (produced == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return produced;
        }
        return ResultHolder.box(produced);
    }
}
