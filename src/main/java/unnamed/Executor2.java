package unnamed;

/**
 * Runs posted tasks on the thread or queue that it stands for.
 */
public interface Executor2 {
    void post(Runnable task);
}
