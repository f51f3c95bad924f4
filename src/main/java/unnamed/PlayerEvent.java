package unnamed;

/** An event that a player reports to its PlayerListener. */
public interface PlayerEvent {
}
