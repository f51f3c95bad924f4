package unnamed;

/**
 * A shared constant told apart by its kind, such as ConstantsHolder4.DEFAULT.
 */
public class ConstantValue {
    public final byte kind;

    public ConstantValue(byte kind) {
        this.kind = kind;
    }
}
