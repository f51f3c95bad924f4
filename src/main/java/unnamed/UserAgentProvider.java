/*
 * Caches the default WebView user agent for the whole process. The first lookup queries
 * WebSettings and treats a blank result, any Exception or any LinkageError as null. It then
 * publishes a holder with compare-and-set. Later calls return the cached holder's value, which may
 * itself be null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.StringsKt;

public abstract class UserAgentProvider {
   public static final AtomicReference CACHED = new AtomicReference<>();

   public static String getUserAgent(Context context) {
      AtomicReference cached = UserAgentProvider.CACHED;
      UserAgentHolder holder = (UserAgentHolder) cached.get();
      if (holder != null) {
         return holder.userAgent;
      }

      String defaultUserAgent;
      try {
         defaultUserAgent = WebSettings.getDefaultUserAgent(context);
         if (defaultUserAgent == null || StringsKt.isBlank(defaultUserAgent)) {
            defaultUserAgent = null;
         }
      } catch (Exception | LinkageError e) {
         defaultUserAgent = null;
      }

      UserAgentHolder created = new UserAgentHolder();
      created.userAgent = defaultUserAgent;
      Logger6.log();
      // Publish only if no other thread has cached a value first.
      while (!cached.compareAndSet(null, created) && cached.get() == null) {
      }

      // Reads back whichever holder was stored, so concurrent first callers all return the same
      // value.
      UserAgentHolder current = (UserAgentHolder) cached.get();
      return current != null ? current.userAgent : null;
   }
}
