/*
 * Reports one fixed dimension resource, in whole pixels, as the count; resources must be set
 * before getCount is called.
 */
package unnamed;

import android.content.res.Resources;

public final class DimensionProvider implements CountSource {
   public Resources resources;

   @Override
   public final int getCount() {
      return this.resources.getDimensionPixelSize(2131165781);
   }
}
