package unnamed;

/**
 * A trigger that DelegatingTrigger releases when it is disposed.
 */
public interface Trigger {
    void release();
}
