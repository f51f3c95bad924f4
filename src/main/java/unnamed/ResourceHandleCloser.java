/*
 * Adapts a ResourceHandle to AutoCloseable so it can be used in try-with-resources; closing
 * forwards to the handle.
 */
package unnamed;

public final class ResourceHandleCloser implements AutoCloseable {
    public final ResourceHandle delegate;

    public ResourceHandleCloser(ResourceHandle resource) {
        delegate = resource;
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
