/*
 * Compose pointer-input handler that runs a gesture routine with the tap and cancel callbacks and
 * the consume flag packed into an ImageOptions.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public Function0<Unit> onTap;
    public boolean consumeEvents;
    public Function0<Unit> onCancel;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // The fields are copied into locals once, so the options capture their values at the
        // moment input handling starts.
        Function0<Unit> onTap = this.onTap;
        boolean consumeEvents = this.consumeEvents;
        Function0<Unit> onCancel = this.onCancel;
        Object result = GestureUtils.runGesture(scope, null, new ImageOptions(onTap, onCancel, consumeEvents), continuation, 7);
        // A COROUTINE_SUSPENDED marker is passed up unchanged so the caller suspends; any other
        // result is replaced by Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
