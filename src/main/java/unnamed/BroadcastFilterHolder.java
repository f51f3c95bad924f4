/*
 * Passes two values and a byte tag straight to ParameterizedValue, adding nothing.
 */
package unnamed;

public final class BroadcastFilterHolder extends ParameterizedValue {
    public BroadcastFilterHolder(Object obj, Object obj2, byte b) {
        super(obj, obj2, b);
    }
}
