package unnamed;

/** A session that its factory opens, of a given kind, with the helper that serves it. */
public class SessionHandle {
    /** The companion object that callers touch before they build a session. */
    public static final Object companion = new Object();

    public final int kind;
    public AppHelper2 helper;

    public SessionHandle(int kind) {
        this.kind = kind;
    }
}
