package unnamed;

/** Hands connections back when a call is done with them. */
public final class Connections {
    private Connections() {
    }

    /** Releases the connection; null (a call that had none) is allowed. A Connection holds no resource of its own. */
    public static void release(Connection connection) {
    }
}
