/*
 * For each playlist id, this reads one row through a suspending database call and then runs two
 * follow-up statements: one keyed by that playlist id, the other by the row's track id and
 * position. After the loop it signals a single change on the playlist_track table and converts the
 * collected rows into PlaylistTrack objects. Results keep the order of playlistIds.
 */
package unnamed

import com.yandex.music.databases.main.MainDatabase

import java.util.ArrayList

import ru.yandex.music.data.audio.PlaylistTrack

/**
 * Класс читает из базы строки переданных идентификаторов и удаляет их.
 */
class LoadPlaylistTracks(
    private val database: MainDatabase,
    private val playlistIds: List<Long>,
) {
    suspend fun load(): List<PlaylistTrack> {
        // read each row, then remove it and apply the follow-up statement
        val dao = database.playlistTrackDao()
        val dbRows = ArrayList<PlaylistTrackRow>()
        for (playlistId in playlistIds) {
            // An id with no row is skipped by continue, so neither follow-up statement runs for it
            // and it is absent from the result.
            val dbRow = DatabaseCalls.performSuspending(
                dao.database,
                TrackStatement(21.toByte()).apply { this.playlistId = playlistId },
                true,
                false,
            ) as PlaylistTrackRow? ?: continue
            dbRows.add(dbRow)

            DatabaseCalls.performSuspending(
                dao.database,
                TrackStatement(20.toByte()).apply { this.playlistId = playlistId },
                false,
                true,
            )

            DatabaseCalls.performSuspending(
                dao.database,
                PositionStatement(1.toByte()).apply {
                    trackId = dbRow.trackId
                    position = dbRow.position
                },
                false,
                true,
            )
        }

        // The notification is sent once after all ids are handled, even when no row was found.
        database.notifyTableChanged("playlist_track")

        // map and return
        return ArrayList<PlaylistTrack>(dbRows.size).apply {
            for (dbRow in dbRows) {
                // The row's timestamp string is parsed with DateFormats.iso, so a row whose text
                // does not match that format fails the whole load after the rows have already been
                // processed.
                add(
                    PlaylistTrack(
                        dbRow.playlistId,
                        dbRow.trackId,
                        dbRow.albumId,
                        dbRow.secondaryId,
                        dbRow.position,
                        DateFormats.iso.parse(dbRow.timestamp),
                    ),
                )
            }
        }
    }
}
