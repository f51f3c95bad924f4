package unnamed;

/** An event that an EventHandler2 handles. */
public interface Event {
}
