package unnamed;

/**
 * The store that SessionHolder8 holds (the shape of DivViewState that it names); no caller reads
 * a member of it.
 */
public final class DivViewState2 {
}
