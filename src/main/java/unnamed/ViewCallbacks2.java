package unnamed;

/**
 * Only onSizeChanged must be implemented; the progress, cancel and visibility callbacks do nothing
 * by default.
 */
public interface ViewCallbacks2 {
    void onSizeChanged(int newWidth, int newHeight);

    default void onProgress(int progress) {
    }

    default void onCancel() {
    }

    default void onVisibilityChanged(boolean isVisible) {
    }
}
