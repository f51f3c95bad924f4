package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding extends SnackbarBinding {
    public BindingObserver observer;
    public LifecycleOwner lifecycleOwner;

    @Override
    public final void bind(SnackbarWrapper holder, int position) {
        BoundSnackbar snackbar = (BoundSnackbar) holder;
        // Calls d with observer on the owner's lifecycle each time a row is bound.
        this.lifecycleOwner.getLifecycle().d(observer);
    }
}
