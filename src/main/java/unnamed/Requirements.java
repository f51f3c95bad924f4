package unnamed;

/** Kotlin's require/requireNotNull failure, as the callers' checks call it. */
public final class Requirements {
    private Requirements() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
