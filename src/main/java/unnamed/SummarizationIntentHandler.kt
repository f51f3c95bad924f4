/*
 * Recognizes intents whose data URI uses the "summarization" scheme. handleIntent reports such
 * intents as handled, and for host "open" it launches the article summary from the menu entry
 * point. The static check only tests the scheme and starts nothing.
 */
package unnamed

import android.content.Intent
import android.net.Uri

class SummarizationIntentHandler {
   /**
    * Must be assigned before handleIntent receives an "open" intent, or the access throws.
    */
   lateinit var summaryRouter: SummaryLauncher

   fun handleIntent(intent: Intent?): Boolean {
      val data: Uri? = intent?.getData()
      val isSummarization: Boolean
      if (data != null) {
         // The scheme comparison is exact and case-sensitive, and a null intent or a missing URI
         // counts as not summarization.
         isSummarization = data.getScheme() == "summarization"
      } else {
         isSummarization = false
      }

      if (!isSummarization) {
         return false
      }

      // Any host other than "open", including none, launches nothing yet still returns true, so
      // such intents count as consumed.
      val host: String? = intent?.getData()?.getHost()
      if (host == "open") {
         this.summaryRouter.open(SummaryContentType.ARTICLE, SummaryEntryPoint.MENU)
      } else if (!AudioLogger.isLoggable() && intent != null) {
         intent.getData()?.getHost()
      }

      return true
   }

   companion object {
      @JvmStatic
      fun isSummarizationIntent(intent: Intent?): Boolean {
         if (intent != null) {
            val data: Uri? = intent.getData()
            if (data != null) {
               return data.getScheme() == "summarization"
            }
         }

         return false
      }
   }
}
