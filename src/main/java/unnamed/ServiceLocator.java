package unnamed;

/** A tagged pair: a tag, its data and the kind of pair. */
public class ServiceLocator {
    public final Object tag;
    public final Object data;
    public final byte kind;

    public ServiceLocator(Object tag, Object data, byte kind) {
        this.tag = tag;
        this.data = data;
        this.kind = kind;
    }

    /** A pair that names no kind (kind 0), e.g. a fetch result: no tag, the fetched bytes. */
    public ServiceLocator(Object tag, Object data) {
        this(tag, data, (byte) 0);
    }
}
