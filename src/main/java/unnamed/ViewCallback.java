package unnamed;

import android.view.View;

/**
 * Callback that receives a View; what it does is up to the implementation.
 */
public interface ViewCallback {
    void onView(View view);
}
