package unnamed;

/**
 * The base of the pooled tasks: the kind that a subclass is made with, its state (0 when it is
 * reset) and whether it has finished, which a cancel checks first.
 */
public abstract class TaskBase {
    public final byte kind;
    public int state;
    public boolean finished;

    public TaskBase(byte kind) {
        this.kind = kind;
    }
}
