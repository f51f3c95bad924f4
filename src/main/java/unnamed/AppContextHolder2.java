/*
 * Keeps the Application passed in, fixed at construction.
 */
package unnamed;

import android.app.Application;

public final class AppContextHolder2 {
   public final Application application;

   public AppContextHolder2(Application application) {
      this.application = application;
   }
}
