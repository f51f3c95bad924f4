package unnamed;

/**
 * The host of an activity's components, as ActivityHolder6 holds it; its callers call no member of it.
 */
public class ActivityHost {
}
