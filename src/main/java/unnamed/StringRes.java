package unnamed;

/**
 * The base class that SelectionMode names; no member of it is called in the build yet.
 */
public abstract class StringRes {
}
