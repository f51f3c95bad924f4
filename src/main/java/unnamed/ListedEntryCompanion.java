package unnamed;

/**
 * The companion object of the serializable ListedEntry; no member of it is called in the build yet.
 */
public final class ListedEntryCompanion {
}
