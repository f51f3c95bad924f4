/*
 * Handles a pointer input event by running a new DragGesture, built from this object's offsets and
 * block, through CoroutineHelpers.runScoped with the given SyncTrigger and continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerDragHandler implements PointerInputEventHandler {

    public float offsetX;

    public float offsetY;

    public Function2 block;

    /**
     * COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result is
     * replaced by Unit.
     */
    @Override
    public final Object invoke(SyncTrigger syncTrigger, kotlin.coroutines.Continuation continuation) {
        // The fields are read on each call, so changes to offsetX, offsetY or block apply from the
        // next invocation onward.
        Object runScoped = CoroutineHelpers.runScoped(syncTrigger, new DragGesture(offsetX, offsetY, block, null), continuation);
        return runScoped == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? runScoped : Unit.INSTANCE;
    }
}
