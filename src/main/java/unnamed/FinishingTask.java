/*
 * Action source whose outcome defaults to TaskOutcome.Finish unless an implementer overrides
 * getOutcome.
 */
package unnamed;

public interface FinishingTask extends ActionSource {

    @Override
    default TaskOutcome getOutcome() {
        return TaskOutcome.Finish;
    }
}
