package unnamed;

/** The context (a playlist, an album, ...) that a TracksId's tracks were taken from; compared by reference. */
public class TracksContext {
}
