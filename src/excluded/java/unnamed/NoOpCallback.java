package unnamed;

public final class NoOpCallback implements SimpleCallback {
    /**
     * Shared single instance; the class adds no members.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
