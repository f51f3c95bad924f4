package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class LifecycleBinding extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public LifecycleObserver observer;
    public LifecycleOwner lifecycleOwner;

    @Override
    public final void onDismissed(Snackbar holder, int position) {
        // Removes observer from the owner's lifecycle each time the snackbar is dismissed.
        this.lifecycleOwner.getLifecycle().removeObserver(observer);
    }
}
