package unnamed;

/**
 * Listener that ignores connection changes and close.
 */
public final class NoOpListener4 implements ConnectionListener {
    @Override
    public final void onConnectionChanged(boolean isConnected) {
    }

    @Override
    public final void onClose() {
    }
}
