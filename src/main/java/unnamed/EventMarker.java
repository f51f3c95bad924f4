package unnamed;

/**
 * Marker interface that adds no members to TaskExecutor.
 */
public interface EventMarker extends TaskExecutor {
}
