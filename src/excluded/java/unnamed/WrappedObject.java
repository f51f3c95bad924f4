package unnamed;

/**
 * DataAdapter over any delegate, with no added behavior.
 */
public final class WrappedObject extends DataAdapter {
    public WrappedObject(Object delegate) {
        super(delegate);
    }
}
