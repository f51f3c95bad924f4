package unnamed;

/**
 * The information of a session, which BaseSession holds; no member of it is called yet.
 */
public class SessionInfo {
}
