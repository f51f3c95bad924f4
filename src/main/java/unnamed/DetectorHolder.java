package unnamed;

/** A gesture detector that a GestureController registers with a page; owner is the controller. */
public final class DetectorHolder {
    public final byte kind;
    public Object owner;

    public DetectorHolder(byte kind) {
        this.kind = kind;
    }
}
