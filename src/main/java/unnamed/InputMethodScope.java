package unnamed;

/**
 * The scope of an input method session.
 */
public final class InputMethodScope {
}
