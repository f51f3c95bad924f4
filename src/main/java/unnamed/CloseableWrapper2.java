package unnamed;

/**
 * Forwards close to the handle so it can be used in try-with-resources.
 */
public final class CloseableWrapper2 implements AutoCloseable {
    public final ResourceHandle delegate;

    public CloseableWrapper2(ResourceHandle resource) {
        delegate = resource;
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
