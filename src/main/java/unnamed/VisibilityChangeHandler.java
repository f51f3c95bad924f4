/*
 * Calls the listener's onHidden only when setFlag receives false, so listener must be set before a
 * false flag arrives.
 */
package unnamed;

public final class VisibilityChangeHandler implements BooleanCallback2 {
    public HideListener2 listener;

    @Override
    public final void setFlag(boolean isVisible) {
        HideListener2 listener = this.listener;
        if (!isVisible) {
            listener.onHidden();
        }
    }
}
