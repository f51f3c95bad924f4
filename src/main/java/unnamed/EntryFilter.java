package unnamed;

/** A filter of entries. */
public interface EntryFilter {
}
