/*
 * Looks up the title and subtitle TextViews once when the holder is created, so binding code can
 * set text without searching the view again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TwoLineViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final TextView titleView;
   public final TextView subtitleView;

   public TwoLineViewHolder(View view) {
      super(view);
      TextView title = (TextView)ViewBindingUtils.find(2131429209, view);
      this.titleView = title;
      this.subtitleView = (TextView)ViewBindingUtils.find(2131429208, view);
   }
}
