package unnamed;

/**
 * The checks of SharedUtils that the native-backed predicates call.
 */
public final class NativePointerChecks {
    private NativePointerChecks() {
    }

    /**
     * Fails with the message when a native pointer is still 0 (the native side is not set up).
     */
    public static void assertNotZero(long value, String message) {
        if (value == 0) {
            throw new IllegalStateException(message);
        }
    }
}
