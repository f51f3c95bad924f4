package unnamed;

/**
 * Called when a dialog or sheet closes.
 */
public interface CloseCallback {
    void onClose();
}
