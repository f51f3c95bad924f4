/*
 * Kotlin coroutine continuation for CompatUtils.animateValue; its fields are where that function
 * keeps its state between suspensions.
 */
package unnamed;

public final class SuspendingTask extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnimationState3 owner;
    public float progress;
    public AnimatedValue state;
    public Object result;
    public int labelBits;

    public SuspendingTask(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the coroutine convention that marks a resume, so
        // animateValue continues from this continuation rather than starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return CompatUtils.animateValue(null, 0.0F, null, null, null, this);
    }
}
