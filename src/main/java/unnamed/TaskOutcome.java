package unnamed;

/** How a task ends. */
public enum TaskOutcome {
    Continue,
    Finish,
}
