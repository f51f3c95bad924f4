/*
 * Started service that passes each non-null intent to the executor of the component held lazily in
 * commandProcessor, then stops itself for that start ID. Binding is refused by returning null.
 */
package com.yandex.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.ComponentProvider
import unnamed.IntentTask
import unnamed.LazyFactory
import unnamed.LazyValue
import unnamed.NotificationActionComponent

class NotificationActionService : Service() {

    @JvmField
    val commandProcessor: LazyValue = LazyFactory.create(ComponentProvider(this, 8))

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            (commandProcessor.value as NotificationActionComponent).executor()
                .execute(IntentTask(this, this@NotificationActionService, this, 14))
        }
        // stopSelf(startId) ends the service only if this is the latest start, so overlapping
        // commands keep it running.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        // Also stops the service when the system signals a timeout.
        stopSelf(startId)
    }
}
