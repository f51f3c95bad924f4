package unnamed;

/** The owner of a named request. */
public interface RequestOwner {
}
