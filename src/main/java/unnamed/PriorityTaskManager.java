package unnamed;

/** The task manager that preload priorities go to. */
public interface PriorityTaskManager {
}
