/*
 * Mutable holder for one DialogInfo, which stays null until it is assigned.
 */
package unnamed;

public final class DialogInfoHolder {
    public DialogInfo value;
}
