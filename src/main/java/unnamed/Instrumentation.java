package unnamed;

/**
 * Instrumentation hooks of generated code. onObjectCreated is called when a parcel creator has
 * built an object; nothing listens, so it does nothing.
 */
public final class Instrumentation {
    private Instrumentation() {
    }

    public static void onObjectCreated() {
    }
}
