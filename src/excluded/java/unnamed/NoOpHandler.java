/*
 * Implements a task handler that is always ready. It finishes handling at once by returning Unit,
 * and it reports a fixed empty-result scheduler.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpHandler implements TaskHandler {
    @Override
    public final boolean isReady(WorkState workerInternal) {
        return true;
    }

    @Override
    public final Object handle(WorkState workerInternal, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Flow2 getScheduler() {
        return EmptyResultEffect.INSTANCE;
    }
}
