package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The shape of TaskScheduler that TimedExecutor implements (TaskScheduler, which NoOpScheduler
 * implements, has isBusy/flush instead): post runs an action soon, schedule runs a task later
 * and returns a Disposer that cancels it.
 */
public interface TaskScheduler3 {
    void post(Function0 action);

    Disposer schedule(Function0 task);
}
