package unnamed;

public final class Initializer {
    public static final Initializer INSTANCE;

    static {
        // Logger6.mark() runs once, during class initialization, before INSTANCE is published.
        final Initializer initializer = new Initializer();
        Logger6.mark();
        INSTANCE = initializer;
    }

    /** Does nothing itself: reaching INSTANCE runs the one-time initialization above. */
    public final void init() {
    }
}
