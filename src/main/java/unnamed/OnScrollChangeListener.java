/*
 * Callback receiving a NestedScrollView with its new horizontal and vertical scroll.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface OnScrollChangeListener {

    void onScrollChanged(NestedScrollView v, int scrollX, int scrollY);
}
