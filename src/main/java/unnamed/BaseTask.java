package unnamed;

/**
 * A task that runs on an executor: what it does is its run().
 */
public abstract class BaseTask implements Runnable {
}
