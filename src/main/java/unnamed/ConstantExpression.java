package unnamed;

/** A field value that JSON gave as a plain value: the same for every resolver. */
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
}
