/*
 * Saves the resumed result, sets label's sign bit as the marker of a resumed call, and then
 * re-enters emitter.emit with this object as its continuation.
 */
package unnamed;

public final class EmitContinuation19 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final Emitter emitter;

    public EmitContinuation19(Emitter emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit((Object) null, this);
    }
}
