/*
 * Provides exactly two shared SelectionMode instances with no state of their own.
 */
package unnamed;

public final class SelectionMode extends StringRes {
    public static final SelectionMode FIRST_MODE = new SelectionMode();
    public static final SelectionMode SECOND_MODE = new SelectionMode();
}
