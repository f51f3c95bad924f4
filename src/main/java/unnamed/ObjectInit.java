package unnamed;

/**
 * Probes that mark where an object was created, completed or published: each call marks a point
 * that a build may watch. They take nothing and return nothing, and this build watches none.
 */
public final class ObjectInit {
    private ObjectInit() {
    }

    public static void publish() {
    }

    public static void complete() {
    }

    public static void onCreated() {
    }

    public static void done() {
    }
}
