/*
 * Card view holder that tints its text views and icon background from the theme palette and
 * exposes a lazily produced root view. bindColors runs the parent's coloring first, then applies
 * the primary, secondary and tertiary text colors.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Lazy;

public final class InfoCardHolder extends ThemedCardHolder {
   public CardModel cardModel = null;
   public TextView titleView;
   public ImageView iconView;
   public TextView subtitleView;
   public TextView detailView;
   public Lazy lazyView;

   @Override
   public final void bindColors() {
      super.bindColors();
      this.titleView.setTextColor(this.palette.getPrimaryTextColor());
      this.subtitleView.setTextColor(this.palette.getSecondaryTextColor());
      this.detailView.setTextColor(this.palette.getTertiaryTextColor());
      Drawable background = this.iconView.getBackground();
      // The icon may have no background drawable, in which case tinting is skipped.
      if (background != null) {
         background.setTint(this.palette.getIconBackgroundColor());
      }
   }

   @Override
   public final View getRootView() {
      // The first call initializes the Lazy; later calls return the same view.
      return (View)this.lazyView.getValue();
   }

   public InfoCardHolder(View view, Wrapper wrapper, CardEventSink eventSink) {
      super(view, wrapper, eventSink);
   }
}
