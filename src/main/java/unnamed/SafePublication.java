package unnamed;

import java.lang.invoke.VarHandle;

/**
 * The barrier that the code places after it fills a new object's fields, so that another thread
 * sees the object whole.
 */
public final class SafePublication {
    private SafePublication() {
    }

    public static void fence() {
        VarHandle.storeStoreFence();
    }

    public static void publish() {
        VarHandle.storeStoreFence();
    }
}
