package unnamed;

/** An event that is tracked and compared by its content. */
public interface TrackedEvent {
}
