/*
 * Base for periodic tasks whose start delay and period come from the time provider's reading of
 * the settings. A fixed 250 goes to PeriodicTask as the last argument.
 */
package unnamed;

public abstract class DelayedTaskBase extends PeriodicTask {
    public DelayedTaskBase(DelayManager delayManager, TimeProvider timeProvider, TaskSettings settings) {
        super(delayManager, timeProvider.startDelay(settings), timeProvider.period(settings), 250L);
    }
}
