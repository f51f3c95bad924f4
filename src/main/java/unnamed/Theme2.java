package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The browser's theme: whether the device is in night mode. */
public final class Theme2 {
   public static final Theme2 INSTANCE = new Theme2();

   private Theme2() {
   }

   public boolean isDarkMode() {
      int night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      return night == Configuration.UI_MODE_NIGHT_YES;
   }
}
