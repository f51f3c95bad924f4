package unnamed;

/**
 * Probes that mark where an object was created or initialised: each call marks a point that a
 * build may watch. They take nothing and return nothing, and this build watches none of them.
 */
public final class ObjectHooks {
    private ObjectHooks() {
    }

    public static void onCreated() {
    }

    public static void afterInit() {
    }

    public static void onConstructed() {
    }

    public static void afterCreate() {
    }

    public static void onCreate() {
    }

    public static void created() {
    }

    public static void onInit() {
    }
}
