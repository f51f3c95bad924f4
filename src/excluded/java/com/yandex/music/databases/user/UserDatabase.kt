/*
 * Abstract contract for the user database: a subclass supplies the seven DAO properties, and the
 * companion exposes a timeout built from 60 seconds.
 */
package com.yandex.music.databases.user

import unnamed.DatabaseRef
import unnamed.DownloadedDao
import unnamed.DurationUnits
import unnamed.Durations
import unnamed.ModelBinding
import unnamed.PlaybackDao
import unnamed.SettingsDao
import unnamed.TrackOrderDao
import unnamed.TracksCacheDao
import unnamed.WaveDao

abstract class UserDatabase : DatabaseRef() {
    abstract val userDao: TracksCacheDao
    abstract val cacheDao: ModelBinding
    abstract val trackOrderDao: TrackOrderDao
    abstract val settingsDao: SettingsDao
    abstract val downloadedDao: DownloadedDao
    abstract val playbackDao: PlaybackDao
    abstract val waveDao: WaveDao

    companion object {
        /**
         * A separate field from MainDatabase.timeout, but built from the same 60 seconds.
         */
        @JvmField
        val timeout: Long = Durations.toDuration(60, DurationUnits.SECONDS)
    }
}
