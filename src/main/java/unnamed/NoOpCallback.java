package unnamed;

public final class NoOpCallback implements SimpleCallback {
    /**
     * Shared single instance; completing does nothing.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void onComplete() {
    }
}
