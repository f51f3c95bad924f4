/*
 * Holds a PageContext handle; release does nothing and leaves the handle set.
 */
package unnamed;

public final class ManagedResourceHolder implements Releasable {
    public PageContext handle;
    @Override
    public final void release() {
    }
}
