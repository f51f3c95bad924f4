package unnamed;

/** A source of actions that ExtendedObserver extends: it tells how the task ends. */
public interface ActionSource {
    /** How the task ends once it has run: it goes on, unless it is a FinishingTask. */
    default TaskOutcome getOutcome() {
        return TaskOutcome.Continue;
    }
}
