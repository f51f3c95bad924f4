package unnamed;

/**
 * An image-search session: its request id, whether it was set up in full, and the kind of
 * session it is.
 */
public final class Session2 implements Session {
    public final boolean complete;
    public final String requestId;
    public final byte kind;

    public Session2(boolean complete, String requestId, byte kind) {
        this.complete = complete;
        this.requestId = requestId;
        this.kind = kind;
    }
}
