/*
 * Contract for something that supplies a ComposingTextSession and answers string checks against
 * it. getTitle defaults to an empty string, reset defaults to doing nothing, and hasSession
 * defaults to testing getSession for null.
 */
package unnamed;

public interface SessionSource {
    boolean canOpen(String str);

    ComposingTextSession getSession();

    String getDisplayName();

    default String getTitle() {
        return "";
    }

    boolean isAllowed(String str);

    boolean isBlocked(String str);

    boolean isMatching(String str);

    boolean isReady();

    default boolean hasSession() {
        // Calls getSession on every check rather than caching the session.
        return getSession() != null;
    }

    default void reset() {
    }
}
