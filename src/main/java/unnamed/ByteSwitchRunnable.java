/*
 * A Runnable that calls its handler; every kind value leads to the same invoke. handler must be
 * set before run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ByteSwitchRunnable implements Runnable {
    public Function0 handler;
    public final byte kind;

    public ByteSwitchRunnable(final byte value) {
        kind = value;
    }

    @Override
    public final void run() {
        final Function0 handler = this.handler;
        switch (kind) {
            case 0:
                handler.invoke();
                return;
            default:
                handler.invoke();
                return;
        }
    }
}
