package unnamed;

/** Takes a progress value. */
public interface ProgressTarget {
    void onProgress(float value);
}
