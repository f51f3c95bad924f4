/*
 * ObserverHandle whose deactivate does nothing, so calling it repeatedly has no effect.
 */
package unnamed;

public final class NoOpDeactivatable implements ObserverHandle {

    @Override // unnamed.ObserverHandle
    public final void deactivate() {
    }
}
