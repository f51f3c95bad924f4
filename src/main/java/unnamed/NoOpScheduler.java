/*
 * A scheduler that runs each posted task at once on the calling thread, never reports busy and has
 * nothing to flush; one instance is shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoOpScheduler implements TaskScheduler {
    public static final NoOpScheduler INSTANCE = new NoOpScheduler();

    @Override
    public final void post(Function0 function0) {
        function0.invoke();
    }

    @Override
    public final boolean isBusy() {
        return false;
    }

    @Override
    public final void flush() {
    }
}
