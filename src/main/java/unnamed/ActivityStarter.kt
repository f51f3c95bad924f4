package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Starts an activity, and does nothing when no app handles the intent. */
object ActivityStarter {
    @JvmStatic
    fun startSafely(context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
