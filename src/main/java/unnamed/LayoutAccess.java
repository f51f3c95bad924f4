/*
 * Contract for a list layout: decoration insets for a child, the first and last positions, jumping
 * to a position with an offset, and smooth scrolling.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface LayoutAccess {
   void calculateItemDecorationsForChild(View child, Rect outRect);

   int getStartPosition();

   int getEndPosition();

   void scrollToPositionWithOffset(int position, int offset);

   void startSmoothScroll(ScrollAction action);
}
