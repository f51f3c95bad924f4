/*
 * Holds a fixed value together with a mutable boolean flag.
 */
package unnamed;

public final class ValueHolder3 {
    public boolean flag;
    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }
}
