package unnamed;

/**
 * Called when pending batched entries are to be written out.
 */
public interface FlushCallback {
    void onFlush();
}
