package unnamed;

/** A retry policy of the sinks, told apart by its kind; its callers call no member of it. */
public class RetryPolicy {
    public final byte kind;

    public RetryPolicy(byte kind) {
        this.kind = kind;
    }
}
