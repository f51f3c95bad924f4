/*
 * Performs an action by invoking the stored InvokableBlock as a Function0, and both ids take the
 * same path. The no-argument constructor leaves invoker null, so it must be set before perform is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements SimpleAction {
    public final byte $id;
    public InvokableBlock invoker;

    public InvokeRunnable(InvokableBlock delegate) {
        this.$id = (byte) 0;
        this.invoker = delegate;
    }

    public InvokeRunnable() {
        this.$id = (byte) 1;
    }

    @Override
    public final void perform() {
        switch (this.$id) {
            case 0: {
                Function0 holder = this.invoker;
                holder.invoke();
                return;
            }
            default:
                Function0 holder = this.invoker;
                holder.invoke();
        }
    }
}
