/*
 * Keeps the state of a suspended TextDecoding.decode call between suspensions: the decoder, the
 * last result and the label.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public DecodeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label before re-entering decode, and passes nulls because the call's state
        // lives in this continuation.
        this.label |= 0x80000000;
        return TextDecoding.decode(null, null, this);
    }
}
