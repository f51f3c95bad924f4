package unnamed;

/** The failure of a required value that is null. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException with the message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
