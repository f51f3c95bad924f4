package unnamed;

/** The player's volume state, as the player state reports it; compared by identity. */
public interface StateHolder15 {
}
