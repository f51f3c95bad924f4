/*
 * A screen that supplies a fixed layout resource and finds its title and content views by id.
 * requireViewById is used for both lookups, so a missing view fails at lookup time.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public final class BaseContentFragment extends ActivityScreen {

    @Override // unnamed.ActivityScreen
    public final int getLayoutResId() {
        return 2131624296;
    }

    @Override // unnamed.ActivityScreen
    public final TextView getTitleView() {
        return (TextView) ViewBindings.requireViewById(2131433866, getView());
    }

    @Override // unnamed.ActivityScreen
    public final View getContentView() {
        // The content view is searched for inside the view the superclass returns, not inside the
        // whole screen view.
        return ViewBindings.requireViewById(2131433863, super.getContentView());
    }

    public BaseContentFragment(Activity activity, byte b) {
        super(activity, b);
    }
}
