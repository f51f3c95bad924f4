package unnamed;

/**
 * The type that EventMarker names; no member of it is called in the build yet.
 */
public interface TaskExecutor {
}
