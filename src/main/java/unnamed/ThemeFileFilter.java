/*
 * File matcher whose kind picks one target. Kind 0 matches credentials.dat in the context's
 * no-backup files directory. Kind 1 matches a theme directory under the external Pictures files
 * directory. Any other kind matches a theme directory inside the app's private media directory.
 * Both theme directories are created while matching if they do not exist yet.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class ThemeFileFilter implements FileMatcher {
   public Context context;
   public final byte kind;

   public ThemeFileFilter(byte kind) {
      this.kind = kind;
   }

   @Override
   public final boolean matches(File file) {
      byte kind = this.kind;
      File themeDir = null;
      Context context = this.context;
      switch (kind) {
         case 0:
            // This compares absolute path strings, so an equivalent path written differently, for
            // example one with ".." segments, does not match.
            return file.getAbsolutePath().equals(context.getNoBackupFilesDir() + "/credentials.dat");
         case 1: {
            File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir returns null when external storage is unavailable; themeDir then
            // stays null and no file matches.
            if (picturesDir != null) {
               File dir = new File(picturesDir, "theme");
               // If the directory is missing and mkdirs fails, themeDir stays null, and
               // file.equals(null) returns false.
               if (!dir.exists() && !dir.mkdirs()) {
                  dir.getAbsolutePath();
               } else {
                  themeDir = dir;
               }
            }

            return file.equals(themeDir);
         }
         default: {
            File mediaDir = context.getDir("media", 0);
            if (mediaDir != null) {
               File dir = new File(mediaDir, "theme");
               if (!dir.exists() && !dir.mkdirs()) {
                  dir.getAbsolutePath();
               } else {
                  themeDir = dir;
               }
            }

            return file.equals(themeDir);
         }
      }
   }
}
