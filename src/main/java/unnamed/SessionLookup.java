/*
 * Lookup contract that finds a session entry by its UUID.
 */
package unnamed;

import java.util.UUID;

public interface SessionLookup {
    SessionEntry findSession(UUID sessionId);
}
