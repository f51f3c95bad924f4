package unnamed;

/** A template field that holds its value (kind 2). */
public final class ValueField extends JsonField2 {
    public final Object value;

    public ValueField(Object value, boolean overridable) {
        super(overridable, (byte) 2);
        this.value = value;
    }
}
