package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

/** Starts an activity, and does nothing when no app handles the intent. */
object ActivityStarter {
    @JvmStatic
    fun startSafely(activity: Activity, intent: Intent): Boolean =
        try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
