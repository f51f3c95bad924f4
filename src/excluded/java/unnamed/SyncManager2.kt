/*
 * Bundles many unrelated callbacks and helpers behind one class. Each method casts the two untyped
 * slots, primary and secondary, to the type it needs, so an instance works only with the methods
 * that match what its constructor stored. The largest path is library sync: syncPhonoteka walks
 * the block set in secondary, pairs local and remote data for each block, and feeds id lists to
 * validateChecksum, which records mismatches in a shared ChecksumValidationResult; playlists go
 * through processPlaylistChanges. Other methods cover cache eviction, playback session state,
 * error reporting, preference editing, single-result subscriptions, a batching data source and
 * image placeholders. The synchronized methods clear, save and dispatchSets share the instance
 * lock while they replace or read both slots.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.core.data.PaymentMethod
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.common.clid.ClidService
import ru.yandex.music.data.audio.AvailableType
import ru.yandex.music.data.audio.PlaylistTrack
import ru.yandex.music.data.audio.Track
import ru.yandex.music.data.playlist.PlaylistId
import ru.yandex.searchlib.SearchLibContentProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * The kind byte changes behaviour only in onSuccess, where 9 selects the payment-method removal
 * branch. Every other method relies on the slot casts alone, so a slot of the wrong type fails
 * with ClassCastException.
 */
class SyncManager2(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField val kind: Byte,
) : ResultCallback24, LayoutProvider, TrackSource, ConfigEditor, ResultObserver2, EventDispatcher7 {

    /**
     * Stores the client in primary and RequestDefaults.DEFAULT in secondary, with kind 3;
     * createDataSource reads the client back from primary.
     */
    constructor(client: OkHttpClient) : this(client, RequestDefaults.DEFAULT, 3)
    constructor(kind: Byte) : this(null, null, kind)

    /**
     * Keeps the session in secondary, where handleOffer, resumePlayback and startPlayback cast it
     * back.
     */
    constructor(session: s270) : this(cfi0.n(null), session, 17)
    /**
     * The factory gets a back reference to this instance before it is wrapped. Secondary then
     * becomes a lazy value with LazyThreadSafetyMode.NONE, which takes no lock, so its first read
     * must not race between threads.
     */
    constructor(holder: ComponentHolder) : this(holder, null, 19) {
        val factory = LazyValueFactory(29.toByte())
        factory.owner = this
        ObjectInit.onCreated()
        secondary = lazy(LazyThreadSafetyMode.NONE, factory)
    }

    /**
     * Returns without doing anything when either side is missing. Each remote playlist yields a
     * snapshot whose items come from the remote tracks, else from the local playlist with the same
     * id, else an empty list. Pending local changes are recorded before any validation, so
     * validateChecksum can keep those blocks out of blocksToReload.
     */
    suspend fun processPlaylistChanges(blocks: BlockDataPair, result: ChecksumValidationResult, syncData: SyncData) {
        val localData = blocks.local as LocalPlaylistsData? ?: return
        val localPlaylists = localData.playlists
        val remoteData = blocks.remote as RemotePlaylistsData? ?: return
        val remotePlaylists = remoteData.playlists
        val block = PlaylistsBlock
        if (localPlaylists.any { playlist -> playlist.hasPendingChanges == true }) {
            result.pendingBlocks.add(block)
        }
        // Keyed by playlist id; if two local playlists share an id, the later one's tracks win.
        val localTracks = LinkedHashMap<PlaylistId, Any?>()
        for (playlist in localPlaylists) {
            localTracks.put(playlist.id, playlist.tracks)
        }
        val snapshots = ArrayList<PlaylistSnapshot>()
        for (remote in remotePlaylists) {
            val id = remote.id
            val revision = remote.revision
            val remoteTracks = remote.tracks
            val items: List<ChecksumItem> = if (remoteTracks != null) {
                remoteTracks.map { item -> ChecksumItem(item.track.id, item.timestamp) }
            } else {
                @Suppress("UNCHECKED_CAST")
                val tracks = localTracks.get(id) as List<PlaylistTrack>?
                if (tracks != null) {
                    // Example: a remote playlist with null tracks whose local copy has 3 tracks,
                    // one of them without a timestamp, yields 3 items, and that one is dated
                    // Date(0).
                    tracks.map { track -> ChecksumItem(track.trackId, track.timestamp ?: Date(0L)) }
                } else {
                    emptyList()
                }
            }
            val snapshot = PlaylistSnapshot()
            snapshot.id = id
            snapshot.revision = revision
            snapshot.items = items
            ObjectInit.onCreated()
            snapshots.add(snapshot)
        }
        // A remote playlist whose checksum is null is skipped below, so it is neither validated
        // nor passed to PlaylistUpdateTask.
        val checksums = LinkedHashMap<PlaylistId, String?>()
        for (remote in remotePlaylists) {
            checksums.put(remote.id, remote.checksum)
        }
        for (snapshot in snapshots) {
            val id = snapshot.id
            val revision = snapshot.revision
            val items = snapshot.items
            val checksum = checksums.get(id) ?: continue
            val changed = validateChecksum(items, checksum, revision, block, id.kind(), result)
            // Each outcome is handed, with the id, to a PlaylistUpdateTask run on syncData's
            // dispatcher. The loop suspends until that task finishes, so playlists are processed
            // one at a time in remote order.
            withContext(syncData.dispatcher, PlaylistUpdateTask(id, changed, null, 19.toByte()))
        }
    }

    /**
     * A ConcurrentHashMap allows removal through its entry iterator while other threads write. The
     * clock function in primary is called again for each entry.
     */
    fun evictStaleEntries() {
        val iterator = (secondary as ConcurrentHashMap<*, *>).entries.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next().value as CachedEntry
            @Suppress("UNCHECKED_CAST")
            val currentMsTime = ((primary as () -> Any?).invoke() as Number).toLong()
            // Entries older than ten minutes are dropped
            if (currentMsTime - value.createdAt > 600000L) {
                // Boundary: an entry created at 1000 and checked at 601000 differs by exactly
                // 600000 and is kept; one millisecond later it is removed.
                iterator.remove()
            }
        }
    }

    /**
     * Prefers originalId over id. An id of "0", or a queue with no current track, leaves the
     * session untouched; otherwise the session is reset and marked Prepared with the new info and
     * startTime.
     */
    fun updateCurrentTrack(queue: PlayerQueue, startTime: Long) {
        var info: TrackPlayInfo? = null
        val track = queue.getCurrent().track()
        if (track != null) {
            val originalId = track.originalId
            val id = originalId ?: track.id
            if (id != "0") {
                info = TrackPlayInfo(id, track.title, track.album?.title, null, startTime)
            }
        }

        if (info != null) {
            val session = secondary as PlaybackSession
            session.reset()
            session.state = PlaybackState.Prepared
            session.info = info
            session.startTime = info.startTime
            PlayTimestamp.of(session.startTime)
        }
    }

    /**
     * Runs at most once per prepared track: a Started session returns early, and a session without
     * info stays as it is. The info is rebuilt with the session's startTime and keeps trackId,
     * title, album title and mark.
     */
    fun markPlaybackStarted() {
        val session = secondary as PlaybackSession
        if (session.state == PlaybackState.Started) {
            return
        }
        session.info?.let { info ->
            session.info = TrackPlayInfo(info.trackId, info.title, info.albumTitle, info.mark, session.startTime)
            session.state = PlaybackState.Started
            PlayTimestamp.of(session.startTime)
            val currentMs = System.currentTimeMillis()
            val date = Date(currentMs)
            DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", null, 6).dateFormat.format(date)
        }
    }

    /**
     * Collects into one stats event of type 5 whether the package is installed and enabled, the
     * settings of its ClidService and provider entries, and the exception class and message.
     * event.put takes the value first and the key second, while params is written as a map.
     */
    fun reportSyncError(context: Context, packageName: String, error: Throwable) {
        val stats = primary as SearchLibStats
        val event = SearchLibStats.newEvent(5)
        val params = event.params

        val packageManager: PackageManager = context.packageManager

        // A missing package is not treated as an error here: it yields null, which records
        // installed and enabled as false and skips the service and provider scans.
        val packageInfo: PackageInfo? = try {
            packageManager.getPackageInfo(packageName, 524)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        val installed: Boolean
        val enabled: Boolean
        if (packageInfo != null) {
            // The !! throws NullPointerException if an installed package reports no
            // applicationInfo.
            enabled = packageInfo.applicationInfo!!.enabled
            installed = true
        } else {
            enabled = false
            installed = false
        }

        params["installed"] = installed
        event.put(enabled, "enabled")

        // Two exception types get fixed class names whatever their runtime class is; any other
        // error reports its runtime class name.
        val exceptionClass = when (error) {
            is BindServiceFailedException -> "ru.yandex.searchlib.BindServiceFailedException"
            is ContentProviderNotFoundException -> "ru.yandex.searchlib.ContentProviderNotFoundException"
            else -> error.javaClass.name
        }

        if (packageInfo != null) {
            val services = packageInfo.services
            if (services != null) {
                for (service in services) {
                    // Only the first service whose name equals ClidService's class name is
                    // described. If building the JSON throws, an empty object "{}" is stored
                    // instead.
                    if (service != null && ClidService::class.java.name == service.name) {
                        val serviceConfig = try {
                            JSONObject()
                                .put("enabled", service.enabled)
                                .put("permission", service.permission ?: JSONObject.NULL)
                                .put("exported", service.exported)
                        } catch (e: JSONException) {
                            JSONObject()
                        }
                        event.put(serviceConfig.toString(), "service")
                        break
                    }
                }
            }
        }

        // Stays null when no matching provider is declared, and that null is still put under
        // provider.
        var providerConfig: String? = null
        if (packageInfo != null) {
            val providers = packageInfo.providers
            if (providers != null) {
                for (provider in providers) {
                    if (provider != null && SearchLibContentProvider::class.java.name == provider.name) {
                        providerConfig = try {
                            JSONObject()
                                .put("authority", provider.authority ?: JSONObject.NULL)
                                .put("uri_permissions", provider.grantUriPermissions)
                                .put("write_permissions", provider.writePermission ?: JSONObject.NULL)
                                .put("read_permissions", provider.readPermission ?: JSONObject.NULL)
                                .put("enabled", provider.enabled)
                        } catch (e: JSONException) {
                            JSONObject()
                        }.toString()
                        break
                    }
                }
            }
        }
        event.put(providerConfig, "provider")

        params["package"] = packageName
        params["exception"] = exceptionClass
        event.put(error.message, "error_message")

        stats.report("searchlib_sync_preferences_error", event)
    }

    /**
     * Submits an ErrorReportTask to the Executor held in secondary. The task carries this
     * instance, the context, the package name and the error.
     */
    fun reportErrorAsync(context: Context, packageName: String, error: Throwable) {
        val executor = secondary as Executor
        val task = ErrorReportTask(9.toByte())
        task.owner = this
        task.context = context
        task.packageName = packageName
        task.error = error
        ObjectInit.onCreated()
        executor.execute(task)
    }

    /**
     * An empty list does nothing, but a list made only of blank ids still sends an empty list.
     * Example: ["a", " ", ""] becomes ["a"], passed as both topic arguments. useDefaults selects
     * addTopics with callback variant 0; otherwise setTopics runs with Long.MAX_VALUE and callback
     * variant 1. notifyResult is carried on the callback's flag.
     */
    fun pushFilteredIds(ids: List<String>, useDefaults: Boolean, notifyResult: Boolean) {
        if (ids.isEmpty()) {
            return
        }

        val filtered = ArrayList<String>()
        for (id in ids) {
            if (!id.isBlank()) {
                filtered.add(id)
            }
        }
        val provider = primary as ClientProvider
        val client = provider.get() as TopicClient

        if (useDefaults) {
            val callback = TopicResultCallback(0.toByte())
            callback.flag = notifyResult
            callback.owner = this
            ObjectInit.onCreated()
            client.addTopics(filtered, filtered, callback)
        } else {
            val callback = TopicResultCallback(1.toByte())
            callback.flag = notifyResult
            callback.owner = this
            ObjectInit.onCreated()
            client.setTopics(filtered, filtered, Long.MAX_VALUE, null, false, callback)
        }
    }

    /**
     * Builds a fresh result with empty pending, mismatched and reload sets, then checks every
     * block in the set held in secondary. A block is checked only when blocksInfo holds both a
     * local and a remote entry of its type, and the first entry of each type is used. The returned
     * result is the object validateChecksum filled in.
     */
    suspend fun syncPhonoteka(accountId: String, blocksInfo: BlocksInfo): ChecksumValidationResult {
        val syncData = AppHelpers.createSyncData(accountId, primary as SyncStorage)
        val result = ChecksumValidationResult()
        result.pendingBlocks = HashSet()
        result.mismatchedBlocks = HashSet()
        result.blocksToReload = HashSet()
        ObjectInit.onCreated()
        @Suppress("UNCHECKED_CAST")
        for (block in secondary as Set<LibraryBlock>) {
            when (block) {
                TracksBlock -> {
                    val local = blocksInfo.local.filterIsInstance<LocalTracksData>().firstOrNull()
                    val remote = blocksInfo.remote.filterIsInstance<RemoteTracksData>().firstOrNull()
                    if (local != null && remote != null) {
                        val checksums = remote.checksums
                        // Recorded before validateChecksum runs, so a block with unsynced local
                        // edits lands in mismatchedBlocks but not in blocksToReload.
                        if (local.hasPendingChanges == true) result.pendingBlocks.add(block)
                        val likedChecksum = checksums.likedChecksum
                        val revision = checksums.revision
                        var changed = if (likedChecksum != null) {
                            // Remote items are preferred. Without them the local list is
                            // checksummed, and missing local timestamps become epoch 0.
                            val likedItems =
                                remote.likedItems?.map { item -> ChecksumItem(item.track.id, item.timestamp) }
                                    ?: local.liked.items.map { item ->
                                        ChecksumItem(item.track.id, item.timestamp ?: Date(0L))
                                    }
                            // A missing revision counts as 0, so the expected checksum must then
                            // start with "0_".
                            validateChecksum(likedItems, likedChecksum, revision ?: 0, block, "liked", result)
                        } else {
                            false
                        }
                        val dislikedChecksum = checksums.dislikedChecksum
                        if (dislikedChecksum != null) {
                            val dislikedItems =
                                remote.dislikedItems?.map { item -> ChecksumItem(item.track.id, item.timestamp) }
                                    ?: local.disliked.items.map { item ->
                                        ChecksumItem(item.track.id, item.timestamp ?: Date(0L))
                                    }
                            // Kotlin's infix or evaluates both sides, so the disliked check runs
                            // and records its mismatch even when liked already mismatched.
                            changed = changed or
                                validateChecksum(dislikedItems, dislikedChecksum, revision ?: 0, block, "disliked", result)
                        }
                        // Called even when neither checksum is present, with changed left false.
                        syncData.updateBlock(block, changed)
                    }
                }
                AlbumsBlock -> {
                    val local = blocksInfo.local.filterIsInstance<LocalAlbumsData>().firstOrNull()
                    val remote = blocksInfo.remote.filterIsInstance<RemoteAlbumsData>().firstOrNull()
                    if (local != null && remote != null) {
                        val checksums = remote.checksums
                        if (local.hasPendingChanges == true) result.pendingBlocks.add(block)
                        val checksum = checksums.checksum
                        if (checksum != null) {
                            val items =
                                remote.items?.map { item -> ChecksumItem(item.id, item.timestamp) }
                                    ?: local.items.map { item -> ChecksumItem(item.id, item.timestamp) }
                            val revision = checksums.revision
                            // Albums have one checksum and pass an empty label; updateBlock is
                            // skipped entirely when that checksum is null.
                            syncData.updateBlock(
                                block,
                                validateChecksum(items, checksum, revision ?: 0, block, "", result)
                            )
                        }
                    }
                }
                ArtistsBlock -> {
                    val local = blocksInfo.local.filterIsInstance<LocalArtistsData>().firstOrNull()
                    val remote = blocksInfo.remote.filterIsInstance<RemoteArtistsData>().firstOrNull()
                    if (local != null && remote != null) {
                        val checksums = remote.checksums
                        val likedChecksum = checksums.likedChecksum
                        if (local.hasPendingChanges == true) result.pendingBlocks.add(block)
                        val revision = checksums.revision
                        val dislikedChecksum = checksums.dislikedChecksum
                        // Artists need at least one of the two checksums, and both item lists are
                        // built before either is used.
                        if (likedChecksum != null || dislikedChecksum != null) {
                            val likedItems =
                                remote.likedItems?.map { item -> ChecksumItem(item.id, item.timestamp) }
                                    ?: local.liked.map { item -> ChecksumItem(item.id, item.timestamp ?: Date(0L)) }
                            val dislikedItems =
                                remote.dislikedItems?.map { item -> ChecksumItem(item.id, item.timestamp) }
                                    ?: local.disliked.map { item -> ChecksumItem(item.id, item.timestamp ?: Date(0L)) }
                            var changed = if (likedChecksum != null) {
                                validateChecksum(likedItems, likedChecksum, revision ?: 0, block, "liked", result)
                            } else {
                                false
                            }
                            if (dislikedChecksum != null) {
                                changed = changed or
                                    validateChecksum(dislikedItems, dislikedChecksum, revision ?: 0, block, "disliked", result)
                            }
                            syncData.updateBlock(block, changed)
                        }
                    }
                }
                PodcastsBlock -> {
                }
                PlaylistsBlock -> {
                    val local = blocksInfo.local.filterIsInstance<LocalPlaylistsData>().firstOrNull()
                    val remote = blocksInfo.remote.filterIsInstance<RemotePlaylistsData>().firstOrNull()
                    // The pair may hold nulls; processPlaylistChanges then returns without
                    // recording anything.
                    val pair = BlockDataPair(local, remote)
                    processPlaylistChanges(pair, result, syncData)
                }
                BooksBlock -> {
                }
                ClipsBlock -> {
                    val local = blocksInfo.local.filterIsInstance<LocalClipsData>().firstOrNull()
                    val remote = blocksInfo.remote.filterIsInstance<RemoteClipsData>().firstOrNull()
                    if (local != null && remote != null) {
                        val checksums = remote.checksums
                        val likedChecksum = checksums.likedChecksum
                        if (local.hasPendingChanges == true) result.pendingBlocks.add(block)
                        val revision = checksums.revision
                        val dislikedChecksum = checksums.dislikedChecksum
                        // Follows the same rules as the artists block, applied to clips.
                        if (likedChecksum != null || dislikedChecksum != null) {
                            val likedItems =
                                remote.likedItems?.map { item -> ChecksumItem(item.id, item.timestamp) }
                                    ?: local.liked.map { item -> ChecksumItem(item.id, item.timestamp ?: Date(0L)) }
                            val dislikedItems =
                                remote.dislikedItems?.map { item -> ChecksumItem(item.id, item.timestamp) }
                                    ?: local.disliked.map { item -> ChecksumItem(item.id, item.timestamp ?: Date(0L)) }
                            var changed = if (likedChecksum != null) {
                                validateChecksum(likedItems, likedChecksum, revision ?: 0, block, "liked", result)
                            } else {
                                false
                            }
                            if (dislikedChecksum != null) {
                                changed = changed or
                                    validateChecksum(dislikedItems, dislikedChecksum, revision ?: 0, block, "disliked", result)
                            }
                            syncData.updateBlock(block, changed)
                        }
                    }
                }
                KidsBlock -> {
                }
            }
        }
        if (result.mismatchedBlocks.isEmpty()) {
            Logger.log(
                4,
                "PhonotekaSynchronizer",
                null,
                "Checksum validate all ok"
            )
            return result
        }
        Logger.log(
            4,
            "PhonotekaSynchronizer",
            null,
            "Checksum validate block with mismatch " + result.mismatchedBlocks
        )
        return result
    }

    /**
     * The editor methods return this so calls can be chained; apply is what commits the
     * PrefsEditor held in secondary.
     */
    override fun setLimit(i: Int): ConfigEditor {
        (secondary as PrefsEditor).putInt(PrefKeys.LIMIT, i)
        return this
    }

    override fun apply() {
        (secondary as PrefsEditor).commit()
    }

    /**
     * Stores the disposer only if none is set yet; a later disposer finds the slot taken and
     * leaves the loop without replacing it. The done check after storing covers a result that
     * arrived first: the stored disposer is then taken out and disposed at once. Because
     * getAndSet(null) empties the slot, only one caller disposes it.
     */
    override fun setDisposable(disposer: Disposer) {
        val subscription = primary as SingleSubscription
        @Suppress("UNCHECKED_CAST")
        val ref = subscription.disposableRef as AtomicReference<Disposer?>
        while (!ref.compareAndSet(null, disposer)) {
            if (ref.get() != null) {
                break
            }
        }
        if (subscription.done.get()) {
            ref.getAndSet(null)?.dispose()
        }
    }

    fun addItem(entry: ListEntry) {
        @Suppress("UNCHECKED_CAST")
        (primary as MutableList<ListEntry>).add(entry)
    }

    /**
     * Shares the instance lock with save and dispatchSets, so those never see one slot cleared and
     * the other not.
     */
    @Synchronized
    override fun clear() {
        primary = null
        secondary = null
    }

    /**
     * Fails with an exception if either slot is null or is not a List, for example after clear.
     */
    fun toResult(): EntryGroups {
        val first = primary as List<*>
        val second = secondary as List<*>
        val groups = EntryGroups()
        groups.first = first
        groups.second = second
        ObjectInit.onCreated()
        return groups
    }

    override fun resolve(request: ResolveRequest): Any? {
        return null
    }

    /**
     * The HttpUrl builder encodes the page_url value as a query parameter. The call waits at most
     * 1000 ms. A timeout, a missing body or any exception is logged and yields null; otherwise the
     * body text goes to AppHelpers.parseResponse.
     */
    suspend fun classifyScreenshot(pageUrl: String): Any? {
        val url = "https://images.example/images/api/v1/cbir/screenshot-classifier".toHttpUrl()
            .newBuilder()
            .addQueryParameter("page_url", pageUrl)
            .build()
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.get()
        val request = requestBuilder.build()
        try {
            val response =
                withTimeoutOrNull(1000L, ExecuteRequestTask(this, request, null, 29.toByte())) as Response?
            if (response == null) {
                AppHelpers.logError(Exception("Request timeout"))
                return null
            }
            val body = response.body ?: throw Exception("Response body is null")
            return AppHelpers.parseResponse(body.string())
        } catch (e: Exception) {
            AppHelpers.logError(e)
            return null
        }
    }

    /**
     * Returns an empty list when the file in primary is absent, not a regular file, unreadable,
     * empty, or parsed as null. Entries that are null or lack a name, details or details data are
     * dropped, so [valid, null, nameless] yields one item. IOException, JsonParseException and
     * IllegalStateException from parsing hand the raw text to ExperimentParseErrors.report, whose
     * list is returned. Errors from opening or reading the file propagate, as declared.
     */
    @Throws(IOException::class)
    fun readOldExperiments(): List<ExperimentDetails> {
        val file = primary as File
        if (file.exists() && file.isFile && file.canRead()) {
            val reader = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 8192)
            // use closes the reader, and the stream under it, even if reading throws.
            val text: String = reader.use { it.readText() }
            if (text.length == 0) {
                return emptyList()
            }
            val gson = secondary as Gson
            try {
                val type = object : TypeToken<List<OldExperiment?>>() {}.type
                @Suppress("UNCHECKED_CAST")
                val experiments = gson.fromJson(
                    StringReader(text),
                    TypeToken.get(type) as TypeToken<List<OldExperiment?>>
                )
                if (experiments != null) {
                    val details = ArrayList<ExperimentDetails>()
                    for (experiment in experiments) {
                        var item: ExperimentDetails? = null
                        if (experiment != null) {
                            val name = experiment.name()
                            if (name != null) {
                                val oldDetails = experiment.details()
                                if (oldDetails != null) {
                                    val data = oldDetails.data()
                                    if (data != null) {
                                        item = ExperimentDetails()
                                        item.name = name
                                        item.data = data
                                        ObjectInit.onCreated()
                                    }
                                }
                            }
                        }
                        if (item != null) {
                            details.add(item)
                        }
                    }
                    return details
                }
                return emptyList()
            } catch (e: IOException) {
                return ExperimentParseErrors.report(text, e)
            } catch (e: JsonParseException) {
                return ExperimentParseErrors.report(text, e)
            } catch (e: IllegalStateException) {
                return ExperimentParseErrors.report(text, e)
            }
        }
        return emptyList()
    }

    override fun handleEvent(msi: TypeQuery): Any? {
        return null
    }

    /**
     * A disabled config gets DataSources.DISABLED and nothing is started. Otherwise a
     * BatchingDataSource is wired with the client from primary, a URL supplier, a queued sender
     * and a sender setup, and a loop is launched in a new scope.
     */
    fun createDataSource(config: DataSourceConfig): DataSource {
        if (!config.enabled) return DataSources.DISABLED
        val callbacks = AuthPortalCallbacks(3.toByte())
        callbacks.config = config
        ObjectInit.onCreated()
        val url = config.url
        val urlSupplier = UrlSupplier(18.toByte())
        urlSupplier.url = url
        ObjectInit.onCreated()
        val context = config.context
        val client = primary as OkHttpClient
        val logRequests = config.logRequests
        val flushInterval = BatchingDataSource.FLUSH_INTERVAL_MS
        val errorHandler = ErrorHandlerElement(CoroutineExceptionHandler, 11.toByte())
        val job = SupervisorJob()
        // SupervisorJob keeps one failed child from cancelling the others, and
        // limitedParallelism(1) on Dispatchers.IO runs the scope's coroutines one at a time.
        val scope = CoroutineScope(job + Dispatchers.IO.limitedParallelism(1) + errorHandler)
        val jsonSetup = JsonSetup(28.toByte())
        val json = zdt.b(z7r.d, jsonSetup)
        val dataSource = BatchingDataSource()
        dataSource.client = client
        dataSource.urlSupplier = urlSupplier
        dataSource.json = json
        val clock = SystemClockSource(26.toByte())
        ObjectInit.onCreated()
        val backoff = BackoffPolicy(24.toByte())
        val queuedSender = QueuedSender(13.toByte())
        var sender: RequestSender = queuedSender
        queuedSender.callbacks = callbacks
        queuedSender.pending = ConcurrentLinkedQueue()
        ObjectInit.onCreated()
        // The queue field keeps the unwrapped QueuedSender. Only the sender in the setup is
        // replaced by LoggingSender when logRequests is set.
        dataSource.queue = queuedSender
        val running = MutableStateFlow(false)
        dataSource.running = running
        if (logRequests) {
            val loggingSender = LoggingSender(24.toByte())
            loggingSender.delegate = sender
            ObjectInit.onCreated()
            sender = loggingSender
        }
        // Keeps the application context rather than the context passed in; a null context leaves
        // resources null.
        val resources = if (context != null) ResourceHolder(context.applicationContext) else null
        val setup = SenderSetup()
        setup.sender = sender
        setup.backoff = backoff
        setup.resources = resources
        setup.clock = clock
        ObjectInit.onCreated()
        dataSource.senderSetup = setup
        // The running flow starts false and is shared with the data source; launchIn starts
        // collecting in the scope built above.
        p4m.d(running, FlushLoop(null, flushInterval, dataSource)).launchIn(scope)
        ObjectInit.onCreated()
        return dataSource
    }

    override fun handleState(snapshot: StateSnapshot): Any? {
        return null
    }

    /**
     * The key goes through PrefKeyFormat.format first, unlike setEnabled and
     * setNotificationsEnabled, which write fixed keys.
     */
    override fun putBoolean(s: String, z: Boolean): ConfigEditor {
        (secondary as PrefsEditor).putBoolean(PrefKeyFormat.format(s), z)
        return this
    }

    /**
     * Returns the track only when it is AvailableType.OK and the filter in primary does not
     * exclude the entry under the settings in secondary; otherwise returns null.
     */
    override fun filterAvailableTrack(entry: TrackEntry): Any? {
        val track: Track = entry.track
        if (track.availableType != AvailableType.OK) {
            return null
        } else {
            val excluded = (primary as TrackFilter).isExcluded(secondary as FilterSettings, entry)
            if (excluded) {
                return null
            } else {
                return track
            }
        }
    }

    override fun onRequest(event: RequestEvent): Any? {
        return null
    }

    /**
     * Publishes content to the MutableState in secondary, passes startValue to the object in
     * primary, and sets the state back to null once the vs2.a call returns.
     */
    suspend fun showThenHide(content: OverlayContent, startValue: Long) {
        @Suppress("UNCHECKED_CAST")
        (secondary as MutableState<OverlayContent?>).value = content
        val animatable = primary as vs2
        animatable.f(vgy.a(startValue))
        // The third argument packs the raw bits of 1.0f into both the upper and the lower 32 bits
        // of one Long.
        val spec = fn5.e0(
            0.0f,
            400.0f,
            vgy.a((java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xffffffffL)),
            1
        )
        vs2.a(animatable, vgy.a(0L), spec, null, 12)
        @Suppress("UNCHECKED_CAST")
        (secondary as MutableState<OverlayContent?>).value = null
    }

    /**
     * Looks up the parameter named by primary. A missing one triggers DevAssert.fail and counts as
     * not matching; otherwise the ValueCondition in secondary decides.
     */
    override fun validateParameter(parameters: ParameterSet): Boolean {
        val name = primary as String
        val parameter = parameters.values[name] as ParameterValue?
        if (parameter != null) {
            val value = parameter.value
            return (secondary as ValueCondition).matches(value)
        } else {
            DevAssert.fail("Parameter `${name}` wasn't set")
            return false
        }
    }

    /**
     * The done flag lets only the first terminal call through: whichever of onError or onSuccess
     * flips it forwards to the observer in secondary, and later calls are dropped.
     */
    override fun onError(error: Throwable) {
        val subscription = primary as SingleSubscription
        if (subscription.done.compareAndSet(false, true)) {
            (secondary as ResultObserver2).onError(error)
        }
    }

    /**
     * Kind 9 means primary is the view model and secondary the removed PaymentMethod. It drops the
     * method, passes null to selectedMethod and a MethodRemovedState to state, then posts
     * ResetStateTask after 1500 ms. Any other kind forwards o through the single-result gate.
     */
    override fun onSuccess(o: Any?) {
        if (kind.toInt() == 9) {
            val viewModel = primary as PaymentMethodsViewModel
            val methods = viewModel.methods
            val method = secondary as PaymentMethod
            methods.remove(method)
            viewModel.selectedMethod.m(null)
            viewModel.state.m(MethodRemovedState().also { state ->
                state.method = method
                ObjectInit.onCreated()
            })
            val handler = viewModel.handler
            val resetTask = ResetStateTask(16.toByte())
            resetTask.viewModel = viewModel
            ObjectInit.onCreated()
            handler.postDelayed(resetTask, 1500L)
        } else {
            val subscription = primary as SingleSubscription
            if (subscription.done.compareAndSet(false, true)) {
                (secondary as ResultObserver2).onSuccess(o)
            }
        }
    }

    /**
     * hidden is true when system notifications are off for the app or NotificationChannels reports
     * them off. For example, enabled true with notifications blocked still writes
     * notification-hidden as true. VERSION is written as 2 on every call.
     */
    override fun setNotificationsEnabled(settings: NotificationSettings, z: Boolean): ConfigEditor {
        val editor = secondary as PrefsEditor
        editor.putBoolean("notification-enabled", z)
        val context = primary as Context
        val disabled = !NotificationManagerCompat.from(context).areNotificationsEnabled()
        val hidden = disabled || !NotificationChannels.areEnabled(context)
        editor.putBoolean("notification-hidden", hidden)
        editor.putInt(PrefKeys.VERSION, 2)
        return this
    }

    fun getPrimary(): List<*> {
        return primary as List<*>
    }

    /**
     * Sorts the items with the comparator, joins their ids with no separator, hashes the UTF-8
     * bytes and compares "revision_hash" with expected. On a mismatch the block joins
     * mismatchedBlocks and, unless it is pending, blocksToReload; a debug message is logged and
     * true is returned. A match returns false and leaves result unchanged.
     */
    fun validateChecksum(
        items: List<ChecksumItem>,
        expected: String,
        revision: Int,
        block: LibraryBlock,
        label: String,
        result: ChecksumValidationResult
    ): Boolean {
        val keySelector = ChecksumItemKey(6.toByte())
        val comparator = KeyComparator(6.toByte())
        comparator.key = keySelector
        ObjectInit.onCreated()
        val sorted = items.sortedWith(comparator)
        val ids = ArrayList<String>(sorted.size)
        for (item in sorted) {
            ids.add(item.id)
        }
        // Example: revision 7 gives the prefix "7_".
        val prefix = "${revision}_"
        val sb = StringBuilder()
        val iterator = ids.iterator()
        while (iterator.hasNext()) {
            sb.append(iterator.next())
        }
        val joined = sb.toString()
        val bytes = joined.toByteArray(Charsets.UTF_8)
        // MurmurHash2 over the concatenated ids (bytes are sign-extended)
        val length = bytes.size
        // All Int arithmetic here wraps modulo 2^32, which the hash relies on, and ushr shifts in
        // zeros even when hash is negative.
        var hash = 0x149a2960 xor length
        var offset = 0
        var remaining = length - offset
        // Each group of four bytes is read little-endian as one word; the last one to three bytes
        // are folded in by the three checks below.
        while (remaining >= 4) {
            val word = (bytes[offset].toInt() or
                (bytes[offset + 1].toInt() shl 8) or
                (bytes[offset + 2].toInt() shl 16) or
                (bytes[offset + 3].toInt() shl 24)) * 1540483477
            hash = (hash * 1540483477) xor ((word xor (word ushr 24)) * 1540483477)
            offset += 4
            remaining = length - offset
        }
        if (remaining >= 3) {
            hash = hash xor (bytes[offset + 2].toInt() shl 16)
        }
        if (remaining >= 2) {
            hash = hash xor (bytes[offset + 1].toInt() shl 8)
        }
        if (remaining >= 1) {
            hash = (bytes[offset].toInt() xor hash) * 1540483477
        }
        val mixed = ((hash ushr 13) xor hash) * 1540483477
        // The signed result is printed as unsigned: a final value of -1 becomes 4294967295, so
        // revision 7 would yield "7_4294967295".
        val actual = StringConcat.concat(prefix, ((mixed xor (mixed ushr 15)).toLong() and 0xffffffffL).toString())
        if (actual != expected) {
            result.mismatchedBlocks.add(block)
            if (!result.pendingBlocks.contains(block)) {
                result.blocksToReload.add(block)
            }
            val message = ChecksumMismatchMessage(28.toByte())
            message.block = block
            message.label = label
            message.actual = actual
            message.expected = expected
            ObjectInit.onCreated()
            DebugLog.d(null, message)
            return true
        }
        return false
    }

    /**
     * An empty url returns the raw drawables. Otherwise both drawables are wrapped in
     * placeholders, the size is converted from dp to pixels, and the load starts with a callback
     * that holds the same placeholder objects returned here.
     */
    fun loadImage(sizeDp: Int, url: String): ResourceHolder {
        val context = primary as Context
        val drawable = context.getDrawable(2131237491)
        val selectedDrawable = context.getDrawable(2131237491)
        if (TextUtils.isEmpty(url)) {
            return ResourceHolder(drawable, selectedDrawable)
        } else {
            val placeholder = PlaceholderDrawable(drawable)
            val selectedPlaceholder = PlaceholderDrawable(selectedDrawable)
            val size = Dimensions.dpToPx(context, sizeDp)
            val request = (secondary as ImageLoaderProvider).get().load(url)
            val callback = ImageTargetCallback(17.toByte())
            callback.normal = placeholder
            callback.owner = this
            callback.size = size
            callback.selected = selectedPlaceholder
            ObjectInit.onCreated()
            request.into(null, callback)
            return ResourceHolder(placeholder, selectedPlaceholder)
        }
    }

    /**
     * Restores one slot per call: a PrimarySetState fills primary, a SecondarySetState fills
     * secondary, and any other SavedSets throws UnexpectedStateException.
     */
    @Synchronized
    override fun save(o: Any?) {
        val state = o as SavedSets
        if (state is PrimarySetState) {
            primary = state.values
            return
        } else if (state is SecondarySetState) {
            secondary = state.values
            return
        } else {
            throw UnexpectedStateException(0)
        }
    }

    /**
     * Wraps the PaymentKitError in a PaymentErrorState for the view model in primary.
     */
    override fun onFailure(o: Any?) {
        val error = o as PaymentKitError
        (primary as PaymentMethodsViewModel).state.m(PaymentErrorState(error))
    }

    override fun setEnabled(z: Boolean): ConfigEditor {
        (secondary as PrefsEditor).putBoolean("lock-notification-enabled", z)
        return this
    }

    fun onAudioRecord(record: AudioRecord) {
    }

    /**
     * Without a range value, timing stays h370.c. A range that fails with xoz is passed with a
     * message to session.a.e and stops the method. An empty track list from s270.b also reports
     * through e and stops, so p is set true only after f has received the timing and tracks.
     */
    fun handleOffer(response: pqx) {
        val session = secondary as s270
        var timing = h370.c
        val range = (response.c as zh90).a.get("range") as String?
        if (range != null) {
            try {
                timing = h370.a(range)
            } catch (e: xoz) {
                session.a.e(e, "SDP format error.")
                return
            }
        }
        val tracks = s270.b(response, session.h)
        val listener = session.a
        if (tracks.isEmpty()) {
            listener.e(null, "No playable track.")
            return
        }
        listener.f(timing, tracks)
        session.p = true
    }

    /**
     * Calls gt3.y with whether o is 2, then sets o to 1 and r to false. s is forwarded through
     * cfi0.i0 to session.m only when it differs from the marker value that startPlayback stores.
     */
    fun resumePlayback() {
        val session = secondary as s270
        gt3.y(session.o == 2)
        session.o = 1
        session.r = false
        val pendingPosition = session.s
        if (pendingPosition != -9223372036854775807L) {
            session.m(cfi0.i0(pendingPosition))
        }
    }

    /**
     * After gt3.y is called with whether o is 1 or 2, o becomes 2. The r270 is created only once
     * per session, with an interval of half of l; for example l = 1000 gives 500, and its c flag
     * keeps it from being posted twice. s is then reset to the marker value that resumePlayback
     * skips.
     */
    fun startPlayback(response: a6z) {
        val session = secondary as s270
        val state = session.o
        gt3.y(state == 1 || state == 2)
        session.o = 2
        if (session.m == null) {
            val interval = session.l / 2L
            val monitor = r270()
            monitor.d = session
            monitor.b = interval
            val handler = cfi0.n(null)
            monitor.a = handler
            ObjectInit.onCreated()
            session.m = monitor
            if (!monitor.c) {
                monitor.c = true
                handler.postDelayed(monitor, interval)
            }
        }
        session.s = -9223372036854775807L
        val listener = session.b
        val timing = response.b as h370
        listener.d(
            cfi0.U(timing.a),
            response.c as ImmutableList<*>
        )
    }

    /**
     * Emits only the slots that are set, primary first, under the lock shared with save and clear;
     * save can take these states back one at a time.
     */
    @Synchronized
    override fun dispatchSets(consumer: SetStateConsumer) {
        val first = primary as Set<*>?
        val second = secondary as Set<*>?
        if (first != null) {
            consumer.invoke(PrimarySetState(first))
        }
        if (second != null) {
            consumer.invoke(SecondarySetState(second))
        }
    }
}
