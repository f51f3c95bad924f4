/*
 * dispose() forwards to release() on the held Trigger, which must be set.
 */
package unnamed;

public final class DelegatingTrigger {
    public Trigger delegate;

    public final void dispose() {
        this.delegate.release();
    }
}
