/*
 * Builds a ContentScrollView on the stored activity with over-scroll set to OVER_SCROLL_NEVER and
 * a fixed view id.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class ComponentViewFactory extends ViewProvider {
    public ComponentActivity activity;

    @Override
    public final View createView() {
        // activity must be assigned before createView is called.
        View contentView = new ContentScrollView(activity, null, 2, null);
        contentView.setOverScrollMode(2);
        contentView.setId(2131429836);
        return contentView;
    }
}
