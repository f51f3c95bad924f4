/*
 * Runnable that moves target to the primary tab state when kind is 0 and to the secondary state
 * for any other kind, and does nothing once the target is destroyed.
 */
package unnamed;

public final class DelayedCallback
implements Runnable {
    public final byte kind;
    public final TabScope target;

    public DelayedCallback(TabScope tabScope, byte kind) {
        this.kind = kind;
        this.target = tabScope;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                TabScope tabScope = this.target;
                if (!tabScope.destroyed) {
                    tabScope.updateState(TabStates.secondary());
                }
                return;
            }
            // Case 0 falls out of the switch to the primary-state code below it.
            case 0: 
        }
        TabScope tabScope = this.target;
        if (!tabScope.destroyed) {
            tabScope.updateState(TabStates.primary());
        }
    }
}
