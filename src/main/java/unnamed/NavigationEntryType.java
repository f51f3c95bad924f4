package unnamed;

/** The type of a navigation entry. */
public interface NavigationEntryType {
}
