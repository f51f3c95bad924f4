/*
 * Coroutine continuation that, when resumed, stores the value, sets label's sign bit to mark the
 * resumption and re-enters ViewResolver.resolve with itself.
 */
package unnamed;

import android.view.View;

public final class ViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public View targetView;

    public ViewContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewResolver.resolve(null, this);
    }
}
