/*
 * Callback with a single method for reacting to a dismissal.
 */
package unnamed;

public interface DismissListener2 {
    void onDismiss();
}
