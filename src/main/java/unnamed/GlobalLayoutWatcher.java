package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A global layout listener bound to the view whose tree observer it is registered with.
 */
public abstract class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public View view;
}
