package unnamed;

/** A value that can be read and replaced, as UI state holds it. */
public final class MutableStateHolder {
    private volatile Object value;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
