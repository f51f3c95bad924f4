package unnamed;

/** Told of each step of a page-scale change: how far it went and the new scale. */
public interface ProgressObserver {
    void onProgress(float fraction, float newScale);
}
