package unnamed;

import android.view.View;

/** Holds the view that a ViewBinder6 is handed; null until the first call. */
public final class ViewHolderRef {
    public View view;
}
