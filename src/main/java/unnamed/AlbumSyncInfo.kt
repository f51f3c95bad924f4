/*
 * Gson-mapped holder for an album and its sync timestamp; each field stays null when its JSON key
 * is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AlbumSyncInfo
{
    @SerializedName("album")
    private val album: AlbumInfo? = null

    @SerializedName("timestamp")
    private val timestamp: SyncTimestamp? = null
}
