/*
 * Runnable that forwards its stored int argument to owner.target: kind 0 calls dispatchPrimary and
 * every other kind calls dispatchSecondary. owner and argument must be set before run.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public int argument;
    public DispatchOwner owner;
    public final byte kind;

    public DispatchRunnable3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.target.dispatchPrimary(argument);
                return;
            default:
                owner.target.dispatchSecondary(argument);
                return;
        }
    }
}
