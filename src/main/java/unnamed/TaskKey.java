package unnamed;

/**
 * What a KeyedTask is queued for; two tasks with equal keys are the same task.
 */
public interface TaskKey {
}
