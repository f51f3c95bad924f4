/*
 * Concrete main database: each of the eighteen DAO properties is backed by a LazyFactory holder,
 * and each getter unwraps its holder with getValue() and casts the result to the declared type.
 * Every holder wraps a DaoFactory that gets a distinct byte code from 0 to 17 and a back-reference
 * to this instance. createOpenDelegate hands OpenDelegate 24 table names plus the table sets the
 * two views depend on. getTypeConverters maps each listed class to DefaultPathSegments, and
 * createAutoMigrations lists the version steps from 141 to 159.
 */
package com.yandex.music.databases.main

import kotlin.reflect.KClass
import unnamed.AlbumDao
import unnamed.AlbumMviewDao
import unnamed.AlbumTrackDao
import unnamed.ArtistDao
import unnamed.ArtistMviewDao
import unnamed.ArtistTrackDao
import unnamed.ChannelHolder
import unnamed.CommonUiUtils
import unnamed.DaoFactory
import unnamed.DefaultPathSegments
import unnamed.DownloadDao
import unnamed.InitHooks
import unnamed.InternalMainDao
import unnamed.InvalidationTracker
import unnamed.InvalidationTrackerImpl
import unnamed.LazyFactory
import unnamed.LazyValue
import unnamed.MviewDao
import unnamed.NoOpSpec
import unnamed.OpenDelegate
import unnamed.OperationDao
import unnamed.PhonotekaSyncSavedTrackDao
import unnamed.PlaylistDao
import unnamed.PlaylistTrackDao
import unnamed.PlaylistTrackViewDao
import unnamed.PreSaveDao
import unnamed.SchemaMigration
import unnamed.SettingsSearchUi
import unnamed.SpecMigration
import unnamed.TrackDao
import unnamed.VideoClipArtistDao
import unnamed.VideoClipDao

class MainDatabase_Impl : MainDatabase() {
    /**
     * Every holder below follows the same pattern: apply assigns database before calling
     * InitHooks.afterInit(). The byte passed to DaoFactory is the only argument that differs
     * between the factories, and each field uses a different one. Codes run 0 to 17, but
     * albumTrackDao has 16 and syncStateDao has 17, out of declaration order.
     */
    @JvmField
    val albumDaoLazy: LazyValue =
        LazyFactory.create(DaoFactory((0).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val albumTrackDaoLazy: LazyValue =
        LazyFactory.create(DaoFactory((16).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val playlistTrackDaoLazy: LazyValue =
        LazyFactory.create(DaoFactory((1).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val downloadDaoLazy: LazyValue =
        LazyFactory.create(DaoFactory((2).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    /**
     * From here on the fields have no declared type, so their type is inferred from what
     * LazyFactory.create returns; only the four fields above spell out LazyValue.
     */
    @JvmField
    val mviewDaoLazy =
        LazyFactory.create(DaoFactory((3).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val artistMviewDaoLazy =
        LazyFactory.create(DaoFactory((4).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val artistTrackDaoLazy =
        LazyFactory.create(DaoFactory((5).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val videoClipArtistDaoLazy =
        LazyFactory.create(DaoFactory((6).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val playlistDaoLazy =
        LazyFactory.create(DaoFactory((7).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val albumMviewDaoLazy =
        LazyFactory.create(DaoFactory((8).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val artistDaoLazy =
        LazyFactory.create(DaoFactory((9).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val preSaveDaoLazy =
        LazyFactory.create(DaoFactory((10).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val trackDaoLazy =
        LazyFactory.create(DaoFactory((11).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val operationDaoLazy =
        LazyFactory.create(DaoFactory((12).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val videoClipDaoLazy =
        LazyFactory.create(DaoFactory((13).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    /**
     * Backs playlistViewDao, which is typed PlaylistTrackViewDao, with code 14.
     */
    @JvmField
    val playlistViewDaoLazy =
        LazyFactory.create(DaoFactory((14).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val trackCacheDaoLazy =
        LazyFactory.create(DaoFactory((15).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val syncStateDaoLazy =
        LazyFactory.create(DaoFactory((17).toByte()).apply { database = this@MainDatabase_Impl; InitHooks.afterInit() })

    /**
     * Returns a new InvalidationTrackerImpl bound to this instance on every call; nothing in this
     * class keeps it.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTrackerImpl(this)
    }

    public override fun createOpenDelegate(): OpenDelegate {
        // The first map stays empty and is passed to OpenDelegate as is.
        val backingField = mutableMapOf<String, Set<String>>()
        val backingField1 = mutableMapOf<String, Set<String>>()
        // Maps each view name to the tables it depends on. Every name in both sets also appears in
        // the table list passed to OpenDelegate below, and track_view's set equals playlist_view's
        // set without playlist_track.
        backingField1["playlist_view"] = mutableSetOf(
            "playlist_track",
            "track",
            "album_track",
            "album",
            "artist_track",
            "artist"
        )
        backingField1["track_view"] = mutableSetOf(
            "track",
            "artist_track",
            "artist",
            "album_track",
            "album"
        )
        // The table names follow the two maps as a vararg; there are 24 of them, and neither view
        // name above is among them.
        return OpenDelegate(
            this,
            backingField,
            backingField1,
            "album_operation",
            "artist_operation",
            "playlist_operation",
            "video_clip_operation",
            "track_operation",
            "artist",
            "album",
            "playlist",
            "track",
            "album_track",
            "artist_track",
            "album_artist",
            "playlist_track",
            "pre_saves",
            "pre_save_operation",
            "tracks_cache_mirror",
            "phonotekaSyncSavedTrack",
            "video_clip",
            "video_clip_artist",
            "video_clip_track",
            "track_mview",
            "playlist_mview",
            "album_mview",
            "artist_mview"
        )
    }

    /**
     * Builds a fresh LinkedHashMap on each call, so the 21 entries keep this insertion order, and
     * every key maps to the same DefaultPathSegments object. InternalMainDao, CommonUiUtils and
     * SettingsSearchUi are keys with no matching property in MainDatabase. A repeated key would
     * overwrite its value but keep its first position.
     */
    override fun getTypeConverters(): LinkedHashMap<KClass<*>, Any> {
        val typeConverters = LinkedHashMap<KClass<*>, Any>()
        typeConverters[AlbumDao::class] = DefaultPathSegments
        typeConverters[AlbumTrackDao::class] = DefaultPathSegments
        typeConverters[PlaylistTrackDao::class] = DefaultPathSegments
        typeConverters[DownloadDao::class] = DefaultPathSegments
        typeConverters[MviewDao::class] = DefaultPathSegments
        typeConverters[ArtistMviewDao::class] = DefaultPathSegments
        typeConverters[ArtistTrackDao::class] = DefaultPathSegments
        typeConverters[VideoClipArtistDao::class] = DefaultPathSegments
        typeConverters[PlaylistDao::class] = DefaultPathSegments
        typeConverters[AlbumMviewDao::class] = DefaultPathSegments
        typeConverters[ArtistDao::class] = DefaultPathSegments
        typeConverters[PreSaveDao::class] = DefaultPathSegments
        typeConverters[TrackDao::class] = DefaultPathSegments
        typeConverters[OperationDao::class] = DefaultPathSegments
        typeConverters[VideoClipDao::class] = DefaultPathSegments
        typeConverters[PlaylistTrackViewDao::class] = DefaultPathSegments
        typeConverters[InternalMainDao::class] = DefaultPathSegments
        typeConverters[CommonUiUtils::class] = DefaultPathSegments
        typeConverters[SettingsSearchUi::class] = DefaultPathSegments
        typeConverters[ChannelHolder::class] = DefaultPathSegments
        typeConverters[PhonotekaSyncSavedTrackDao::class] = DefaultPathSegments
        return typeConverters
    }

    /**
     * Returns an empty set, so no class is listed as a required spec; the SpecMigration entries
     * below each create their own NoOpSpec instead.
     */
    public override fun getRequiredAutoMigrationSpecs(): MutableSet<KClass<*>> {
        return mutableSetOf()
    }

    /**
     * The fourteen entries carry number pairs that rise by one: 141 to 146, 148 to 154 and 156 to
     * 159. SchemaMigration codes run 5 to 15 and SpecMigration codes 1 to 3, both in list order.
     * Each SpecMigration has its spec set before afterInit runs.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): MutableList<Any?> =
        mutableListOf(
            SchemaMigration(141, 142, (5).toByte()),
            SchemaMigration(142, 143, (6).toByte()),
            SchemaMigration(143, 144, (7).toByte()),
            SchemaMigration(144, 145, (8).toByte()),
            SchemaMigration(145, 146, (9).toByte()),
            SchemaMigration(148, 149, (10).toByte()),
            SpecMigration(149, 150, (1).toByte()).apply { spec = NoOpSpec(); InitHooks.afterInit() },
            SchemaMigration(150, 151, (11).toByte()),
            SchemaMigration(151, 152, (12).toByte()),
            SchemaMigration(152, 153, (13).toByte()),
            SchemaMigration(153, 154, (14).toByte()),
            SpecMigration(156, 157, (2).toByte()).apply { spec = NoOpSpec(); InitHooks.afterInit() },
            SchemaMigration(157, 158, (15).toByte()),
            SpecMigration(158, 159, (3).toByte()).apply { spec = NoOpSpec(); InitHooks.afterInit() }
        )

    /**
     * Each getter asks its holder for the value on every access and casts it, so a value of
     * another type throws ClassCastException here rather than later at the call site.
     */
    public override val playlistTrackDao: PlaylistTrackDao
        get() = playlistTrackDaoLazy.getValue() as PlaylistTrackDao

    public override val albumDao: AlbumDao
        get() = albumDaoLazy.getValue() as AlbumDao

    public override val syncStateDao: PhonotekaSyncSavedTrackDao
        get() = syncStateDaoLazy.getValue() as PhonotekaSyncSavedTrackDao

    public override val trackDao: TrackDao
        get() = trackDaoLazy.getValue() as TrackDao

    public override val artistDao: ArtistDao
        get() = artistDaoLazy.getValue() as ArtistDao

    public override val videoClipDao: VideoClipDao
        get() = videoClipDaoLazy.getValue() as VideoClipDao

    public override val playlistDao: PlaylistDao
        get() = playlistDaoLazy.getValue() as PlaylistDao

    public override val preSaveDao: PreSaveDao
        get() = preSaveDaoLazy.getValue() as PreSaveDao

    /**
     * trackCacheDao is typed ChannelHolder both here and in MainDatabase, so the cast targets
     * ChannelHolder; the value comes from the factory with code 15.
     */
    public override val trackCacheDao: ChannelHolder
        get() = trackCacheDaoLazy.getValue() as ChannelHolder

    public override val albumTrackDao: AlbumTrackDao
        get() = albumTrackDaoLazy.getValue() as AlbumTrackDao

    public override val artistTrackDao: ArtistTrackDao
        get() = artistTrackDaoLazy.getValue() as ArtistTrackDao

    public override val playlistViewDao: PlaylistTrackViewDao
        get() = playlistViewDaoLazy.getValue() as PlaylistTrackViewDao

    public override val operationDao: OperationDao
        get() = operationDaoLazy.getValue() as OperationDao

    public override val videoClipArtistDao: VideoClipArtistDao
        get() = videoClipArtistDaoLazy.getValue() as VideoClipArtistDao

    public override val albumMviewDao: AlbumMviewDao
        get() = albumMviewDaoLazy.getValue() as AlbumMviewDao

    public override val artistMviewDao: ArtistMviewDao
        get() = artistMviewDaoLazy.getValue() as ArtistMviewDao

    public override val downloadDao: DownloadDao
        get() = downloadDaoLazy.getValue() as DownloadDao

    public override val mviewDao: MviewDao
        get() = mviewDaoLazy.getValue() as MviewDao
}
