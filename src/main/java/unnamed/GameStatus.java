package unnamed;

/**
 * The status of a game: one of its stages, such as its end with the outcome.
 */
public abstract class GameStatus {}
