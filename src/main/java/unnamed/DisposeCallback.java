/*
 * dispose detaches the owner's pending handle and value, then completes that handle with 1 and
 * false; a repeated call finds no handle and does nothing.
 */
package unnamed;

public final class DisposeCallback implements Disposable {
    public final OwnerState owner;

    public DisposeCallback(OwnerState owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        final OwnerState owner = this.owner;
        ResourceListener pending = owner.pendingHandle;
        if (pending == null) return;
        owner.pendingHandle = null;
        owner.pendingValue = null;
        pending.complete(1, false);
    }
}
