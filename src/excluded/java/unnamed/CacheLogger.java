/*
 * Sends disk-cache progress to analytics only while the debug_disk_caching_logs setting is true,
 * with false as the default. Restore steps log a single message under the restoring event name.
 * Save steps go through logStep, which logs under the saving event name and attaches a stack trace
 * when an error is given. Save errors are also reported through AdLogger whatever the setting.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class CacheLogger extends CacheEventListener {
   public AnalyticsLogger logger;

   @Override
   public final void logMissingCache(String reason) {
      // Example: reason "expired" becomes "Missing cache. Reason: expired."; the string is built
      // even when the setting turns logging off.
      String message = StringConcat.of("Missing cache. Reason: ", reason, ".");
      if (AppUtils2.getBoolean(FlexSettings.store, "debug_disk_caching_logs", false)) {
         AnalyticsLogger localLogger = this.logger;
         localLogger.logEvent("flex restoring cache step", "message", message);
      }

   }

   @Override
   public final void logRestoreSuccess() {
      if (!AppUtils2.getBoolean(FlexSettings.store, "debug_disk_caching_logs", false)) {
         return;
      }

      AnalyticsLogger localLogger = this.logger;
      localLogger.logEvent("flex restoring cache step", "message", "Cache successfully restored.");
   }

   @Override
   public final void logSaveSuccess() {
      this.logStep("Cache successfully saved", (Throwable)null);
   }

   @Override
   public final void logSaveError(Throwable error) {
      this.logStep("Saving error: Response is not decoded", error);
      // Sent on every call, unlike the logStep line above, which the debug setting can suppress.
      AdLogger.reportError("flex", "document_caching_failed", "Response is not decoded", null, new ErrorPayload(error, (byte)2));
   }

   @Override
   public final void logSavingKey(String key) {
      this.logStep("Saving cache key = ".concat(key), (Throwable)null);
   }

   public final void logStep(String message, Throwable error) {
      if (!AppUtils2.getBoolean(FlexSettings.store, "debug_disk_caching_logs", false)) {
         return;
      }

      // The map starts with only the message; the failure entry is added only for a non-null
      // error, so success steps carry one parameter.
      Map params = MapUtils.mutableMapOf(new Pair<>("message", message));
      if (error != null) {
         params.put("failure", DebugFlags.stackTraceOf(error));
      }

      AnalyticsLogger localLogger = this.logger;
      localLogger.logEventParams("flex saving cache step", params);
   }

   @Override
   public final void logRestoringKey(String key) {
      String message = StringConcat.of("Restoring cache key = ", key, ".");
      if (AppUtils2.getBoolean(FlexSettings.store, "debug_disk_caching_logs", false)) {
         AnalyticsLogger localLogger = this.logger;
         localLogger.logEvent("flex restoring cache step", "message", message);
      }

   }
}
