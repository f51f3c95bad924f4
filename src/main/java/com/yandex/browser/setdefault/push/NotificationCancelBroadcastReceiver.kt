/*
 * Cancels the notification whose id arrives in the intent extra, through the application context's
 * NotificationManagerCompat inside a trace scope. One specific id also logs a cancel-click line
 * first. A null intent or a missing extra does nothing.
 */
package com.yandex.browser.setdefault.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import org.chromium.base.TraceEvent
import unnamed.AppGlobals
import unnamed.AppInitializer
import unnamed.LogChannels
import unnamed.SetDefaultMetrics

class NotificationCancelBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        AppInitializer.ensureInitialized()
        if (intent != null) {
            val intExtra = intent.getIntExtra("NotificationCancelBroadcastReceiver.notification", -1)
            // -1 is the default for a missing extra, so a notification with id -1 is never
            // cancelled here.
            val num: Int? = if (intExtra == -1) null else intExtra
            if (num != null) {
                val intValue = num
                // Only this id is logged; every other id skips logging but is still cancelled.
                if (3584718 == intValue) {
                    SetDefaultMetrics.logger
                    LogChannels.get("main").log("set default notification cancel click")
                }
                val appContext = AppGlobals.applicationContext
                val notificationManager = NotificationManagerCompat.from(appContext)
                TraceEvent.scoped("NotificationManagerProxyImpl.cancel(id)", null).use {
                    // A null tag cancels only a notification that was posted without a tag under
                    // this id.
                    notificationManager.cancel(null, intValue)
                }
                return
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
