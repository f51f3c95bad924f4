/*
 * Runs a drag gesture for pointer input. Each invoke hands the start, move and end handler states,
 * the drag config and the view configuration to a new DragGestureTask, which runs in the given
 * pointer input scope.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class DragPointerInputHandler implements PointerInputEventHandler {
    public MutableState endHandler;
    public DragConfig config;
    public MutableState moveHandler;
    public ContainerModel viewConfiguration;
    public MutableState startHandler;

    @Override
    public final Object invoke(f320 pointerInputScope, Continuation continuation) {
        Object result = CoroutineUtils.runWithScope(pointerInputScope, new DragGestureTask(this.startHandler, this.moveHandler, this.endHandler, this.config, this.viewConfiguration, null), continuation);
        // The suspended marker is passed up unchanged so the coroutine machinery can resume this
        // call later. A completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
