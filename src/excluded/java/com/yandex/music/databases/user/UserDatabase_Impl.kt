/*
 * Concrete user database: seven LazyFactory holders feed the overridden DAO getters through
 * getValue() and a cast. Each holder wraps a UserDaoFactory that gets a distinct byte code from 0
 * to 6 and a back-reference to this instance. createOpenDelegate passes eight table names together
 * with two empty maps, and getTypeConverters maps each listed class to DefaultPathSegments. No
 * auto-migrations are declared.
 */
package com.yandex.music.databases.user

import kotlin.reflect.KClass
import unnamed.ComposeUiUtils
import unnamed.DefaultPathSegments
import unnamed.DownloadedDao
import unnamed.InitHooks
import unnamed.InvalidationTracker
import unnamed.InvalidationTrackerImpl
import unnamed.LazyFactory
import unnamed.ModelBinding
import unnamed.OpenDelegate
import unnamed.PlaybackDao
import unnamed.SettingsDao
import unnamed.TrackOrderDao
import unnamed.TracksCacheDao
import unnamed.UserDaoFactory
import unnamed.WaveDao

class UserDatabase_Impl : UserDatabase() {
    /**
     * apply sets database before calling InitHooks.afterInit(). The byte passed to UserDaoFactory
     * is the only argument that differs across these seven fields.
     */
    @JvmField
    val userDaoLazy =
        LazyFactory.create(UserDaoFactory(0.toByte()).apply { database = this@UserDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val cacheDaoLazy =
        LazyFactory.create(UserDaoFactory(1.toByte()).apply { database = this@UserDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val trackOrderDaoLazy =
        LazyFactory.create(UserDaoFactory(2.toByte()).apply { database = this@UserDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val settingsDaoLazy =
        LazyFactory.create(UserDaoFactory(3.toByte()).apply { database = this@UserDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val downloadedDaoLazy =
        LazyFactory.create(UserDaoFactory(4.toByte()).apply { database = this@UserDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val playbackDaoLazy =
        LazyFactory.create(UserDaoFactory(5.toByte()).apply { database = this@UserDatabase_Impl; InitHooks.afterInit() })
    @JvmField
    val waveDaoLazy =
        LazyFactory.create(UserDaoFactory(6.toByte()).apply { database = this@UserDatabase_Impl; InitHooks.afterInit() })

    public override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTrackerImpl(this)
    }

    public override fun createOpenDelegate(): OpenDelegate {
        // Both maps stay empty, so unlike the main database no name-to-table sets reach
        // OpenDelegate.
        val backingField = mutableMapOf<String, Set<String>>()
        val backingField1 = mutableMapOf<String, Set<String>>()
        return OpenDelegate(
            this,
            backingField,
            backingField1,
            "playbackSpeed",
            "albumTrackOrder",
            "tracks_cache",
            "playbackProgress",
            "downloadedAlbums",
            "downloadedPlaylists",
            "wave_feedback",
            "auto_tracks_cache_info"
        )
    }

    /**
     * Eight entries in insertion order, all mapped to DefaultPathSegments. ComposeUiUtils is the
     * one key with no matching property in UserDatabase.
     */
    override fun getTypeConverters(): LinkedHashMap<KClass<*>, Any> {
        val typeConverters = LinkedHashMap<KClass<*>, Any>()
        typeConverters[TracksCacheDao::class] = DefaultPathSegments
        typeConverters[ModelBinding::class] = DefaultPathSegments
        typeConverters[ComposeUiUtils::class] = DefaultPathSegments
        typeConverters[TrackOrderDao::class] = DefaultPathSegments
        typeConverters[SettingsDao::class] = DefaultPathSegments
        typeConverters[DownloadedDao::class] = DefaultPathSegments
        typeConverters[PlaybackDao::class] = DefaultPathSegments
        typeConverters[WaveDao::class] = DefaultPathSegments
        return typeConverters
    }

    public override fun getRequiredAutoMigrationSpecs(): MutableSet<KClass<*>> {
        return mutableSetOf()
    }

    /**
     * Returns a new empty list, so no step is registered for any version;
     * getRequiredAutoMigrationSpecs above likewise returns an empty set.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): MutableList<Any?> =
        mutableListOf()

    /**
     * Each getter casts its holder's value on every access. settingsDao uses code 3, and userDao,
     * typed TracksCacheDao, uses code 0.
     */
    public override val settingsDao: SettingsDao
        get() = settingsDaoLazy.getValue() as SettingsDao

    public override val downloadedDao: DownloadedDao
        get() = downloadedDaoLazy.getValue() as DownloadedDao

    public override val userDao: TracksCacheDao
        get() = userDaoLazy.getValue() as TracksCacheDao

    public override val playbackDao: PlaybackDao
        get() = playbackDaoLazy.getValue() as PlaybackDao

    /**
     * cacheDao is typed ModelBinding and comes from the factory with code 1.
     */
    public override val cacheDao: ModelBinding
        get() = cacheDaoLazy.getValue() as ModelBinding

    public override val waveDao: WaveDao
        get() = waveDaoLazy.getValue() as WaveDao

    public override val trackOrderDao: TrackOrderDao
        get() = trackOrderDaoLazy.getValue() as TrackOrderDao
}
