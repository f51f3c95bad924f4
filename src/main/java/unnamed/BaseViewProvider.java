package unnamed;

import android.view.View;

/**
 * Makes a view when it is asked for.
 */
public abstract class BaseViewProvider {
    public abstract View provideView();
}
