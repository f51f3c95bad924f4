package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a new view for the given parent, without adding it (ViewFactory is another class, that makes
 * a CreatedView for a call).
 */
public interface ViewFactory2 {
    View createView(ViewGroup parent);
}
