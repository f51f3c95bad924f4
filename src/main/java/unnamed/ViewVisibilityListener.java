/*
 * Visibility listener: onHide must be implemented, while onShow and onReset default to no-ops.
 */
package unnamed;

public interface ViewVisibilityListener
{
    default void onReset() {
    }

    void onHide();

    default void onShow() {
    }
}
