package unnamed;

/** A source of actions that ExtendedObserver extends: it tells how the task ends. */
public interface ActionSource {
    /** How the task ends once it has run. */
    TaskOutcome getOutcome();
}
