package unnamed;

/** The executors that tasks run on by default. */
public final class TaskConfig {
    /** The UI thread. */
    public static final UiThreadExecutor DEFAULT = new UiThreadExecutor();

    private TaskConfig() {
    }
}
