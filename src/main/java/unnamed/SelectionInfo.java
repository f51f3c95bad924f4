package unnamed;

/** What is selected. */
public interface SelectionInfo {
}
