/*
 * Keeps the coroutine, source and result of a suspended ImageUrlList.load call and re-enters load
 * when resumed.
 */
package unnamed;

public final class LozContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resumeFlags;
    public BaseCoroutine coroutine;
    public Object source;
    public Object result;

    public LozContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in 0x80000000 sets only the sign bit, so flags 1 become 0x80000001.
        this.resumeFlags |= 0x80000000;
        return ImageUrlList.load(null, null, this);
    }
}
