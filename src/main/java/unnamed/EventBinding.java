/*
 * Final subclass that passes two values and a byte tag to ParameterizedValue unchanged.
 */
package unnamed;

public final class EventBinding extends ParameterizedValue {
    public EventBinding(Object obj, Object obj2, byte b) {
        super(obj, obj2, b);
    }
}
