package unnamed;

/**
 * The shape of Codec that ProtoDefaults keeps as its shared default: a codec of a given kind.
 */
public final class Codec3 {
    public final byte kind;

    public Codec3(byte kind) {
        this.kind = kind;
    }
}
