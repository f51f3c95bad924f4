package unnamed;

/**
 * Takes a task back when it stops, so that it can be used again.
 */
public interface TaskPool {
    void release(TimedTask task);
}
