package unnamed;

/** The default action of a Waitable, told apart by its kind; its callers call no member of it. */
public class KindedAction {
    public final byte kind;

    public KindedAction(byte kind) {
        this.kind = kind;
    }
}
