/*
 * ParameterizedValue subtype that forwards two values and a byte kind to its superclass.
 */
package unnamed;

public final class TouchIntentFilter extends ParameterizedValue {
    public TouchIntentFilter(Object first, Object second, byte kind) {
        super(first, second, kind);
    }
}
