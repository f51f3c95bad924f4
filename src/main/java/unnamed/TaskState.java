package unnamed;

/** The state that a SchedulableTask reports; no member of it is called. */
public class TaskState {
}
