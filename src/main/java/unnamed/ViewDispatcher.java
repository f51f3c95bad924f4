package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Applies visibility updates to its view on the main thread.
 */
public final class ViewDispatcher {
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ViewDispatcher(View view) {
        this.view = view;
    }

    public final void post(VisibilityUpdate update) {
        handler.post(() -> view.setVisibility(update.visibility));
    }
}
