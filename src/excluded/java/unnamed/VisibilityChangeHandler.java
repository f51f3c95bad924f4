package unnamed;

public final class VisibilityChangeHandler implements BooleanCallback2 {
    public HideListener listener;

    @Override
    public final void setFlag(boolean isVisible) {
        HideListener listener = this.listener;
        // Only becoming hidden is forwarded. listener must be set before the first hidden call.
        if (!isVisible) {
            listener.onHidden();
        }
    }
}
