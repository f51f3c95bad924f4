package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {
    public LiveDataHolder2 endHandler;
    public DragConfig config;
    public LiveDataHolder2 moveHandler;
    public ContainerModel viewConfiguration;
    public LiveDataHolder2 startHandler;

    @Override
    public final Object invoke(f320 pointerInputScope, grb continuation) {
        Object result = CoroutineUtils.runWithScope(pointerInputScope, new DragGestureTask(this.startHandler, this.moveHandler, this.endHandler, this.config, this.viewConfiguration, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
