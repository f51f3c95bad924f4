/*
 * Binds an Android View and returns the BoundView result.
 */
package unnamed;

import android.view.View;

public interface ViewBinder3 {
    BoundView bindView(View view);
}
