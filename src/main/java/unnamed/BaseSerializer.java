package unnamed;

/**
 * The base of serializers that are told apart by their kind.
 */
public abstract class BaseSerializer {
    public final byte kind;

    public BaseSerializer(byte kind) {
        this.kind = kind;
    }
}
