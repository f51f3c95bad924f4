package unnamed;

import android.view.View;

/** Holds a view. */
public interface ViewOwner {
    View getView();
}
