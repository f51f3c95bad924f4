package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a new view for a parent, which supplies the layout params; the caller adds it.
 */
public interface ViewFactory2 {
    View createView(ViewGroup parent);
}
