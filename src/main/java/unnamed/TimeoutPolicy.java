package unnamed;

/** A timeout of a kind (0 default, 1 other), in milliseconds. */
public final class TimeoutPolicy {
    public final byte kind;
    public final long timeoutMs;

    public TimeoutPolicy(byte kind, long timeoutMs) {
        this.kind = kind;
        this.timeoutMs = timeoutMs;
    }
}
