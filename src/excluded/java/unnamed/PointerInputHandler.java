/*
 * Runs a GestureBlock over the shared GestureState via woh0.j inside the pointer input scope,
 * returning COROUTINE_SUSPENDED when that call suspends and Unit once it completes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    public GestureState state;

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = woh0.j(scope, new GestureBlock(state, null, (byte) 0), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
