package unnamed;

/**
 * The state of an activity that ActivityHolder6 holds; its callers call no member of it.
 */
public class ActivityState {
}
