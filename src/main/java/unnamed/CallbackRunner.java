/*
 * Runs a replaceable Function0; until reassigned, that is DefaultCallbacks with id 8.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Invokable {
    public Function0 callback = new DefaultCallbacks((byte) 8);

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
