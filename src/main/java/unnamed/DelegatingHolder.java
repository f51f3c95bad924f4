/*
 * Releases by passing the call straight to its delegate, which must be set first.
 */
package unnamed;

public final class DelegatingHolder implements Releasable {
    public DelegateSource delegate;

    @Override
    public final void release() {
        delegate.release();
    }
}
