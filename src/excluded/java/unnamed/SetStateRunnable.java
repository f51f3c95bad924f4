/*
 * Runs one of two updates on the owner's PendingState, chosen by kind. Kind 0 applies the pending
 * value and then clears it; any other kind copies fallback into pending and applies null. Both
 * first fetch the StateHandler, which throws only if it is null.
 */
package unnamed;

public final class SetStateRunnable implements Runnable {
    public final byte kind;
    public final StateSyncController owner;

    @Override
    public final void run() {
        byte kind = this.kind;
        StateSyncController owner = this.owner;
        switch (kind) {
            case 0:
                ((StateHandler) owner.handlerProvider.get()).getClass();
                PendingState source = owner.pendingState;
                // apply runs before pending is cleared, so it receives the old value.
                source.apply(source.pending);
                source.pending = null;
                return;
            default:
                ((StateHandler) owner.handlerProvider.get()).getClass();
                PendingState source2 = owner.pendingState;
                source2.pending = source2.fallback;
                source2.apply(null);
                return;
        }
    }

    public SetStateRunnable(StateSyncController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
