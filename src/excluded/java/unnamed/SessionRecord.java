/*
 * Serializable data holder with start and end times in milliseconds, a label, a kind, and source
 * and target strings.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class SessionRecord {

    public static final SessionRecordCompanion Companion = new SessionRecordCompanion();

    public long startTimeMs;

    public long endTimeMs;

    public String label;

    public SessionKind kind;

    public String source;

    public String target;
}
