package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs posted work: post hands an action to the scheduler, isBusy tells whether work is pending,
 * and flush runs or drops what is pending.
 */
public interface TaskScheduler {
    void post(Function0 action);

    boolean isBusy();

    void flush();
}
