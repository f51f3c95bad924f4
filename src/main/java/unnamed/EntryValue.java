package unnamed;

/**
 * The value of a NamedEntry.
 */
public class EntryValue {
}
