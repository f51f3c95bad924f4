/*
 * Reports a "safe navigation alert" event to the main reporter with the URL and whether the alert
 * was closed or ignored.
 */
package unnamed;

import java.util.HashMap;

public final class SafeNavigationAlert {
   public SafeNavigationAlert() {
   }

   public static void showNavigationAlert(String url, boolean closed) {
      HashMap params = new HashMap();
      params.put("url", url);
      String action;
      // closed true is logged as action close, and false as ignore.
      if (closed) {
         action = "close";
      } else {
         action = "ignore";
      }

      params.put("action", action);
      LoggerFactory.getReporter("main").reportEvent("safe navigation alert", params);
   }
}
