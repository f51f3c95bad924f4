package unnamed;

/**
 * A trace probe called after a singleton is created; this build watches none.
 */
public final class CreationHook {
    private CreationHook() {
    }

    public static void onCreated() {
    }
}
