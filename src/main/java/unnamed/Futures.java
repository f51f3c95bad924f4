package unnamed;

/** Ready-made call outcomes. */
public final class Futures {
    private Futures() {
    }

    /** A failure carrying the reason and a message. */
    public static TokenSubscription failed(Object reason, String message) {
        return new TokenFailure(new IllegalStateException(reason + ": " + message));
    }
}
