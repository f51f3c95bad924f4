/*
 * Runnable whose action depends on the kind byte: kind 0 does nothing, and every other kind runs
 * the pending action held in holder, if there is one.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final byte kind;
    public ContextHolder5 holder;

    public CleanupRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                ContextHolder5 holder = this.holder;
                // holder must be set before run for non-zero kinds; when no pending action is
                // stored, the run ends without effect.
                PendingAction pending = (PendingAction) holder.pending;
                if (pending != null) {
                    pending.perform();
                }
                return;
        }
    }
}
