package unnamed;

/**
 * Base of the priority levels, each known by its number.
 */
public abstract class PriorityBase {
    public final int priority;

    public PriorityBase(int priority) {
        this.priority = priority;
    }
}
