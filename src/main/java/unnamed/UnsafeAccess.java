package unnamed;

import java.lang.invoke.VarHandle;

/** Memory ordering: fence orders every load and store before it against those after it. */
public final class UnsafeAccess {
    private UnsafeAccess() {
    }

    public static void fence() {
        VarHandle.fullFence();
    }
}
