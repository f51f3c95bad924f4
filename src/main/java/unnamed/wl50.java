package unnamed;

/**
 * The adapter of a row's nested list. No member of it is called yet.
 */
public final class wl50 {
}
