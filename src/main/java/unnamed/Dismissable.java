/*
 * A contract for something that can be dismissed and can report whether it already has been.
 */
package unnamed;

public interface Dismissable {
    void dismiss();

    boolean isDismissed();
}
