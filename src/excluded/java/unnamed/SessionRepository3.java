/*
 * Declares session persistence over a SessionDatabase keyed by UUID: loading, saving, updating and
 * exporting sessions, each with a callback, plus building a SessionRecord from an id and
 * SessionData.
 */
package unnamed;

import com.yandex.browser.session.session2.db.SessionDatabase;

import java.io.Serializable;
import java.util.UUID;

public interface SessionRepository3 {
    Object loadSession(SessionDatabase database, UUID sessionId, LoadCallback callback);

    SessionRecord createSessionRecord(UUID sessionId, SessionData data);

    Object saveSession(SessionDatabase database, SessionRecord record, SaveCallback callback);

    Serializable exportSession(SessionDatabase database, ExportCallback callback);

    Object updateSession(SessionDatabase database, UUID sessionId, SessionRecord record, UpdateCallback callback);
}
