package unnamed;

/**
 * A select state that has a deadline.
 */
public abstract class SelectBase {
    public abstract long getDeadline();
}
