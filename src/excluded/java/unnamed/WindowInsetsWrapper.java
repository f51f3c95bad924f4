/*
 * A thin insets implementation whose two constructors pass either another wrapper or a platform
 * WindowInsets straight to the base class, together with the compat owner.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsImplBase {
    public WindowInsetsWrapper(final InsetsCompat insetsCompat, final WindowInsetsWrapper windowInsetsWrapper) {
        super(insetsCompat, windowInsetsWrapper);
    }
    
    public WindowInsetsWrapper(final InsetsCompat insetsCompat, final WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }
}
