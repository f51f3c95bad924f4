package unnamed;

/**
 * The window extensions of one activity.
 */
public interface ActivityExtensions {
}
