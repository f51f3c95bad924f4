package unnamed;

/** A reference to an entry. */
public interface EntryRef {
}
