package unnamed;

/**
 * The secure-window policy of a dialog's window; Inherit takes the policy of the window it opens from.
 */
public enum WindowPolicy {
    Inherit
}
