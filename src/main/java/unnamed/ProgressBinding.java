package unnamed;

import android.view.View;

/**
 * The view binding of a screen's progress block: view is the bound view.
 */
public final class ProgressBinding {
    public View view;
}
