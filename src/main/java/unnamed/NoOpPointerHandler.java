/*
 * Pointer input handlers that do nothing: invoke ignores the scope, the continuation and the kind,
 * and returns Unit at once without suspending.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public final byte kind;

    public NoOpPointerHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Five shared instances with kinds 0 to 4; they differ only in kind, which invoke never reads.
     */
    public static final NoOpPointerHandler NOOP_0 = new NoOpPointerHandler((byte) 0);
    public static final NoOpPointerHandler NOOP_1 = new NoOpPointerHandler((byte) 1);
    public static final NoOpPointerHandler NOOP_2 = new NoOpPointerHandler((byte) 2);
    public static final NoOpPointerHandler NOOP_3 = new NoOpPointerHandler((byte) 3);
    public static final NoOpPointerHandler NOOP_4 = new NoOpPointerHandler((byte) 4);

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation2) {
        return Unit.INSTANCE;
    }
}
