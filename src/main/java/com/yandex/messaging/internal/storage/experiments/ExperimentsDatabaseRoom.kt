/*
 * A Room database base that keeps the application context from its configuration and records when
 * it has been closed. Closing runs under a write lock.
 */
package com.yandex.messaging.internal.storage.experiments

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write

internal abstract class ExperimentsDatabaseRoom: RoomDatabase() {
    lateinit var appContext: Context

    @Volatile
    var closed = false
    private val lock = ReentrantReadWriteLock()

    /**
     * The isOpen guard skips repeated closes; closed is volatile so other threads see the change.
     */
    public final override fun close() {
        if (isOpen) {
            lock.write {
                super.close()
                closed = true
            }
        }
    }

    public final override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        appContext = configuration.context
    }
}
