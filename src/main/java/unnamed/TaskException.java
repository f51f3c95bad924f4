package unnamed;

/** Thrown when a task fails. */
public class TaskException extends Exception {
}
