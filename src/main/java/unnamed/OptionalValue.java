package unnamed;

/**
 * A value that may be absent. of(value) holds a non-null value; an EmptyValue holds none.
 */
public class OptionalValue {
    private final Object value;

    OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new OptionalValue(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value; an absent value has none to give. */
    public Object get() {
        if (value == null) {
            throw new IllegalStateException("The value is absent");
        }
        return value;
    }

    public Object getOrDefault(Object defaultValue) {
        return value != null ? value : defaultValue;
    }
}
