/*
 * Abstract contract for the main database: a subclass must supply all eighteen DAO properties.
 * This class itself holds the SQL executor in an atomic reference that executeStatements forwards
 * to, so that reference must be filled before any statement runs.
 */
package com.yandex.music.databases.main

import java.util.concurrent.atomic.AtomicReference
import unnamed.AlbumDao
import unnamed.AlbumMviewDao
import unnamed.AlbumTrackDao
import unnamed.ArtistDao
import unnamed.ArtistMviewDao
import unnamed.ArtistTrackDao
import unnamed.ChannelHolder
import unnamed.DatabaseRef
import unnamed.DownloadDao
import unnamed.DurationUnits
import unnamed.Durations
import unnamed.MviewDao
import unnamed.OperationDao
import unnamed.PhonotekaSyncSavedTrackDao
import unnamed.PlaylistDao
import unnamed.PlaylistTrackDao
import unnamed.PlaylistTrackViewDao
import unnamed.PreSaveDao
import unnamed.SqlExecutor
import unnamed.TrackDao
import unnamed.VideoClipArtistDao
import unnamed.VideoClipDao

abstract class MainDatabase : DatabaseRef() {
    abstract val albumDao: AlbumDao
    abstract val artistDao: ArtistDao
    abstract val playlistDao: PlaylistDao
    abstract val trackDao: TrackDao
    abstract val videoClipDao: VideoClipDao
    abstract val mviewDao: MviewDao
    abstract val albumMviewDao: AlbumMviewDao
    abstract val artistMviewDao: ArtistMviewDao
    abstract val downloadDao: DownloadDao

    abstract val playlistTrackDao: PlaylistTrackDao
    abstract val playlistViewDao: PlaylistTrackViewDao
    abstract val albumTrackDao: AlbumTrackDao
    abstract val trackCacheDao: ChannelHolder
    abstract val artistTrackDao: ArtistTrackDao
    abstract val videoClipArtistDao: VideoClipArtistDao
    abstract val preSaveDao: PreSaveDao
    abstract val syncStateDao: PhonotekaSyncSavedTrackDao
    abstract val operationDao: OperationDao

    /**
     * Starts empty, and every executeStatements call reads it through get(), so the code that
     * opens the database has to store an executor here first.
     */
    @JvmField
    val connection = AtomicReference<SqlExecutor>()

    @JvmField
    var initialized = false

    /**
     * Passes the statements on as one vararg batch, in the order given. If connection is still
     * empty, get() yields null and the call throws NullPointerException.
     */
    fun executeStatements(vararg statements: String) {
        connection.get().execute(*statements)
    }

    companion object {
        /**
         * Built from 60 seconds through Durations.toDuration; the unit of the resulting Long is
         * whatever that method returns.
         */
        @JvmField
        val timeout: Long = Durations.toDuration(60, DurationUnits.SECONDS)
    }
}
