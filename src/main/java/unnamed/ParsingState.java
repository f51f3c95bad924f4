package unnamed;

/**
 * The state of a parse in progress.
 */
public final class ParsingState {
}
