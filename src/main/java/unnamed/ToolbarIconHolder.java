/*
 * Holds a toolbar icon's container, lazy image view, size and top margin; each getter switches on
 * variant, but every branch returns the same field.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;

public final class ToolbarIconHolder {
   public final byte variant;
   public ConstraintLayout container;
   public Lazy iconLazy;
   public int iconSize;
   public int topMargin;

   public ToolbarIconHolder(byte variant) { this.variant = variant; }

   public final int getTopMargin() {
      switch (variant) {
         case 0:
            return this.topMargin;
         default:
            return this.topMargin;
      }
   }

   public final ImageView getIconView() {
      switch (variant) {
         case 0:
            // The Lazy creates the ImageView on first access and returns that same instance
            // afterwards; the cast fails if it holds another type.
            return (ImageView) this.iconLazy.getValue();
         default:
            return (ImageView) this.iconLazy.getValue();
      }
   }

   public final int getIconSize() {
      switch (variant) {
         case 0:
            return this.iconSize;
         default:
            return this.iconSize;
      }
   }
}
