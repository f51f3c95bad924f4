package unnamed;

/**
 * A value that describes itself as text; kind and flags tell the kind of value apart.
 */
public abstract class DescribedValue {
    public final byte kind;
    public final int flags;

    public DescribedValue(byte kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public abstract String describe();

    public static void appendValue(StringBuilder sb, String value) {
        sb.append(value);
    }
}
