package unnamed;

/**
 * The integer value that ValueFieldParser resolves (the shape of HashedRequest that it builds; the
 * whole HashedRequest is left out of the build with its serializer registry): its value expression.
 */
public final class HashedRequest2 {
    public final ValueExtractor key;

    public HashedRequest2(ValueExtractor key) {
        this.key = key;
    }
}
