/*
 * CloseableResource whose close does nothing, however many times it is called.
 */
package unnamed;

public final class NoOpCloseable implements CloseableResource {
    public NoOpCloseable() {
        super();
    }

    @Override
    public final void close() {
    }
}
