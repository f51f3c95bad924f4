package unnamed;

/**
 * A callback that an owner registers for application status changes; kind tells the owners apart.
 */
public final class StatusCallback {
    public final byte kind;
    public Object owner;

    public StatusCallback(byte kind) {
        this.kind = kind;
    }
}
