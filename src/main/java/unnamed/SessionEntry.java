package unnamed;

/**
 * The session entry that SessionLookup finds; no member of it is called yet.
 */
public interface SessionEntry {
}
