package unnamed;

/**
 * The word that a spotter listens for.
 */
public interface SpotterWord {
}
