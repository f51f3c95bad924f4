/*
 * Contract for a list row exposing its texts, position, height, expand and selection state, and
 * View.
 */
package unnamed;

import android.view.View;

public interface ListItemView {
   String getTitle();

   boolean isSelected();

   void collapse();

   boolean isExpanded();

   int getIndex();

   String getSubtitle();

   String getText();

   View getView();

   int getHeight();

   void setListener(Listener3 listener);
}
