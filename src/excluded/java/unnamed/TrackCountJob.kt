/*
 * Writes three lists (tracks, album links and artist links) through their DAOs one after another,
 * then reports each table that received rows. When mainDatabase is initialized, each write runs as
 * a DAO call object through invokeInContext, and its Number result is the count. Otherwise
 * applyData runs a lambda holding the DAO and the list, and the list size stands as the count.
 * Change reports go through database, while mainDatabase only chooses the path.
 */
package unnamed

import com.yandex.music.databases.main.MainDatabase

public class TrackCountJob(
    private val database: MainDatabase,
    private val mainDatabase: MainDatabase,
    private val trackSource: TrackDao,
    private val tracks: ArrayList<*>,
    private val albumSource: AlbumTrackDao,
    private val albums: ArrayList<*>,
    private val artistSource: ArtistTrackDao,
    private val artists: ArrayList<*>
) : suspend () -> Unit {

    public override suspend operator fun invoke() {
        // The result is cast to Number, so a non-numeric return throws ClassCastException.
        val trackCount = if (mainDatabase.initialized) {
            (invokeInContext(
                trackSource.db,
                DaoSuspendCall(trackSource, tracks, null, 9.toByte())
            ) as Number).toInt()
        } else {
            applyData(
                trackSource.db,
                SwitchLambda9(28.toByte()).let { transform ->
                    transform.target = trackSource
                    transform.first = tracks
                    Logger6.trace()
                    transform
                },
                false,
                true
            )
            // In this branch an empty list yields 0, so that table gets no change report.
            tracks.size
        }

        val albumCount = if (mainDatabase.initialized) {
            (invokeInContext(
                albumSource.db,
                PublishLambda(albumSource, albums, null, 4.toByte())
            ) as Number).toInt()
        } else {
            applyData(
                albumSource.db,
                ContinuationDispatcher(14.toByte()).let { newState ->
                    newState.target = albumSource
                    newState.first = albums
                    Logger6.trace()
                    newState
                },
                false,
                true
            )
            albums.size
        }

        val artistCount = if (mainDatabase.initialized) {
            (invokeInContext(
                artistSource.db,
                PublishLambda(artistSource, artists, null, 15.toByte())
            ) as Number).toInt()
        } else {
            applyData(
                artistSource.db,
                ContinuationDispatcher(20.toByte()).let { newState ->
                    newState.target = artistSource
                    newState.first = artists
                    Logger6.trace()
                    newState
                },
                false,
                true
            )
            artists.size
        }

        val listeners = Logs.listeners
        // Only tables that actually received rows are reported as changed
        if (trackCount > 0) {
            // For example, 3 tracks with no albums or artists reports only track.
            database.executeStatements("track")
        }
        if (albumCount > 0) {
            database.executeStatements("album_track")
        }
        if (artistCount > 0) {
            database.executeStatements("artist_track")
        }
    }
}
