package unnamed;

/**
 * The state that a SchedulableTask reports, and a TaskQueue2's: WAITING and DRAINING queue new
 * tasks, INITIALIZED runs them at once, FAILED drops them.
 */
public enum TaskState {
    WAITING,
    DRAINING,
    INITIALIZED,
    FAILED
}
