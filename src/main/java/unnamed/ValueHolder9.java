package unnamed;

/**
 * The type that ConfigHolder23 names: ConfigHolder23 holds one. It holds a value that
 * ValueSetterDelegate sets.
 */
public class ValueHolder9 {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
