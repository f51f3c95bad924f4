package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The browser's theme: whether the device is in night mode. */
public final class SystemDarkMode {
   public static final SystemDarkMode INSTANCE = new SystemDarkMode();

   private SystemDarkMode() {
   }

   public boolean isDarkMode() {
      int night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      return night == Configuration.UI_MODE_NIGHT_YES;
   }
}
