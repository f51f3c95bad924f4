/*
 * Four callbacks that an implementer receives for show, dismiss, expanded-state changes and reset.
 */
package unnamed;

public interface Callback6 {
    void onShow();

    void onDismiss();

    void setExpanded(boolean expanded);

    void onReset();
}
