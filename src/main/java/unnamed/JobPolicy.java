package unnamed;

/** A policy of the job entries (a timeout or a retry policy), told apart by its kind; its callers call no member of it. */
public class JobPolicy {
    public final byte kind;

    public JobPolicy(byte kind) {
        this.kind = kind;
    }
}
