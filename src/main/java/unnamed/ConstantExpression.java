package unnamed;

/**
 * A field value that JSON gave as a plain value: the same for every resolver. Two are equal when
 * their values are (IntentHelper.isEmptyState compares a border's hasShadow with a new one).
 */
public final class ConstantExpression implements ValueExtractor {
    public final Object value;

    public ConstantExpression(Object value) {
        this.value = value;
    }

    @Override
    public Object evaluate(ImageKeys resolver) {
        return this.value;
    }

    @Override
    public Object rawValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstantExpression && java.util.Objects.equals(value, ((ConstantExpression) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
