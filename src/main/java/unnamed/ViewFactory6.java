/*
 * Contract for building an Android View from a layout result and a name.
 */
package unnamed;

import android.view.View;

public interface ViewFactory6 {
    View createView(DivLayoutResult ui, String name);
}
