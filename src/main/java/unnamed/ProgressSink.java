package unnamed;

/** Takes a progress value, as ProgressBinder sets the primary and secondary progress. */
public interface ProgressSink {
    void setProgress(float progress);
}
