package unnamed;

/**
 * Two values with the tag that tells their kind; BroadcastFilterHolder is one, AuthFlowHelper
 * carries one.
 */
public class ParameterizedValue {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ParameterizedValue(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
