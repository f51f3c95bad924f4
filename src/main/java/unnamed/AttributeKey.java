package unnamed;

/**
 * The key of a transport attribute, made by create with its debug name. Keys are compared by
 * identity, so two keys made with the same name are different keys.
 */
public final class AttributeKey {
    private final String debugString;

    private AttributeKey(String debugString) {
        this.debugString = debugString;
    }

    public static AttributeKey create(String debugString) {
        return new AttributeKey(debugString);
    }

    @Override
    public String toString() {
        return this.debugString;
    }
}
