package unnamed;

import android.graphics.Bitmap;

/** A favicon made for the dashboard: the icon, its version and its dominant colour (null when not asked for). */
public final class FavIconResult {
   public Bitmap icon;
   public int version;
   public Integer color;
}
