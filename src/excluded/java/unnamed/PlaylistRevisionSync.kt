/*
 * Fetches a revision for a fixed metadata playlist header and caches it in memory, and writes
 * outgoing sync requests in one database transaction per batch. fetchRevision needs clock and
 * accountStorage to be assigned, and pushChanges needs clock and syncQueue.
 */
package unnamed

import ru.yandex.music.data.playlist.PlaylistHeader
import ru.yandex.music.data.playlist.SyncState

internal class PlaylistRevisionSync {

    lateinit var trackRepository: SequenceSerializer

    lateinit var remoteSource: EarlyInit

    lateinit var userSession: ApplicationStateController

    lateinit var accountStorage: ComponentGroupBase

    lateinit var syncQueue: ExternalLinksLogger

    lateinit var playlistRepository: BandwidthCalculator

    lateinit var clock: ViewModelSingleton

    /**
     * -1 means nothing has been fetched yet. The shown code never resets it, so after the first
     * fetch every call returns this value whatever str is passed.
     */
    private var cachedRevision: Long = -1

    suspend fun fetchRevision(str: kotlin.String): kotlin.Long {
        // If we have a cached revision, return it
        if (cachedRevision != -1L) {
            return cachedRevision
        }

        // Build the header of the metadata playlist for the current user
        val header = PlaylistHeader(
            kind = "-15",
            title = "metadata",
            user = clock.currentUser,
            snapshotRevision = -1,
            syncState = SyncState.IGNORED.code
        )
        // The cast throws ClassCastException unless accountStorage is a ComponentGroup, and if
        // fetch throws, nothing is cached.
        val k = (accountStorage as ComponentGroup).api.fetch(str, header).revision

        // Cache the revision
        cachedRevision = k

        return k
    }

    suspend fun pushChanges(result: kotlin.collections.Collection<kotlin.Any?>) {
        // An empty collection returns before any database is opened.
        if (result.isEmpty()) return
        val uid = clock.currentUser.uid
        val database = syncQueue.openDatabase(uid)
        // All requests from one call are saved inside a single transaction on the database for the
        // current uid.
        database.inTransaction {
            result.forEach {
                syncQueue.saveSyncRequest(uid, it)
            }
        }
    }
}
