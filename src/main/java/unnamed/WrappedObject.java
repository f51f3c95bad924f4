package unnamed;

/**
 * DataAdapter2 over any delegate, with no added behavior.
 */
public final class WrappedObject extends DataAdapter2 {
    public WrappedObject(Object delegate) {
        super(delegate);
    }
}
