package unnamed;

/**
 * Marks a session state such as ShownSession.
 */
public interface SessionMarker {
}
