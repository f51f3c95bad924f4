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
}
