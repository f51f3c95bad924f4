/*
 * A frame layout that still passes window insets on to its children but returns the original
 * insets object from dispatch.
 */
package unnamed;

import android.content.Context;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public final class InsetsFrameLayout extends FrameLayout {
    public InsetsFrameLayout(Context context) {
        super(context);
    }

    // Returns the insets unconsumed so siblings still receive them.
    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        super.dispatchApplyWindowInsets(windowInsets);
        return windowInsets;
    }
}
