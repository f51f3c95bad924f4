/*
 * Immutable holder pairing one Drawable with the MiscUtils2 base type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableWrapper2 extends MiscUtils2 {
   public final Drawable drawable;

   public DrawableWrapper2(Drawable drawable) {
      this.drawable = drawable;
   }
}
