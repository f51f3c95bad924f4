package unnamed;

/** The result of a task, handed to its TaskCallback2. */
public interface TaskResult {
}
