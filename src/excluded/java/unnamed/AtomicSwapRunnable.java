/*
 * If the owner still holds this runnable as its value, atomically swaps in the future's resolved
 * value and then completes the owner.
 */
package unnamed;

public final class AtomicSwapRunnable
implements Runnable {
    public SettableResult owner;
    public p0t future;

    @Override
    public final void run() {
        if (this.owner.value != this) {
            return;
        }
        if (FutureBase.ATOMIC_HELPER.casValue(this.owner, this, FutureBase.getFutureValue(this.future))) {
            FutureBase.complete(this.owner);
        }
    }
}
