/*
 * Holds an uncaught-exception handler and a message constant.
 */
package unnamed;

import java.util.Locale;

public final class UncaughtHandlerHolder {
   /**
    * Locale.US keeps the lowercasing independent of the JVM's default locale.
    */
   public static final String BAD_NOTIFICATION_MESSAGE = "Bad notification posted from package".toLowerCase(Locale.US);
   public Thread.UncaughtExceptionHandler uncaughtHandler;
}
