/*
 * When run, looks up the ScreenStateHolder from the provider and atomically replaces its state
 * through a StateResetOperator whose owner is that holder; the task reports the MORDA screen id.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MainScreenResetTask implements ScreenTask {

    public InstanceProvider holder;

    @Override
    public final void run() {
        // holder must be set before run, and the cast fails with ClassCastException if the
        // provider yields another type.
        ScreenStateHolder stateHolder = (ScreenStateHolder) holder.get();
        AtomicReference atomicReference = stateHolder.state;
        StateResetOperator resetOperator = new StateResetOperator();
        resetOperator.owner = stateHolder;
        Logger6.log();
        // Under contention updateAndGet may apply the operator more than once.
        atomicReference.updateAndGet(resetOperator);
    }

    @Override
    public final ScreenId getScreenId() {
        return ScreenId.MORDA;
    }
}
