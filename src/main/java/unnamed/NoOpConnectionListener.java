package unnamed;

/**
 * Listener that ignores connection changes and close.
 */
public final class NoOpConnectionListener implements ConnectionListener {
    @Override
    public final void onConnectionChanged(boolean isConnected) {
    }

    @Override
    public final void onClose() {
    }
}
