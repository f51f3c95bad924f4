package unnamed;

/**
 * The base of values built from two parts and a kind tag (BroadcastFilterHolder,
 * ContextBoundHandler, MediaType3): it keeps the two parts and the tag as given.
 */
public class ParameterizedValue {
    public final Object first;
    public final Object second;
    public final int kind;

    public ParameterizedValue(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
