/*
 * Runnable whose action code is fixed at construction and selects what to do with the target
 * field; target must be assigned before run is called.
 */
package unnamed;

public final class DeferredCommandRunnable implements Runnable {
    public CommandTarget target;
    public final byte action;

    public DeferredCommandRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        byte action = this.action;
        CommandTarget target = this.target;
        // Action 0 runs the target's pending work and action 2 submits a fresh TagDispatcher built
        // with byte 6. Action 1 and any other code only call getClass on target, which does
        // nothing more but throws NullPointerException if target is unset.
        switch (action) {
            case 0:
                target.runPending();
                return;
            case 1:
                {
                    target.getClass();
                    return;
                }
            case 2:
                {
                    TagDispatcher dispatcher = new TagDispatcher((byte) 6);
                    Logger6.log();
                    target.submit(dispatcher);
                    return;
                }
            default:
                {
                    target.getClass();
                    return;
                }
        }
    }
}
