/*
 * Declares a cached request for a user's playlist. Every parameter marked as a cache key part goes
 * into the cache key, and results are kept for one hour unless force asks for a refresh. The
 * request itself is delegated to the given API and wrapped by call.
 */
package unnamed

import com.yandex.music.shared.network.repositories.retrofit.UsersPlaylistApi
import java.io.IOException
import java.util.concurrent.TimeUnit

@ApiKey(key = "UsersPlaylistRequestApi")
interface UsersPlaylistRequests : ApiRequests {

    @CacheTtl(time = 1, unit = TimeUnit.HOURS)
    @ApiKey(key = "getUserPlaylistByKind")
    @Throws(IOException::class, NetworkResponseException::class, ApiErrorException::class)
    suspend fun getUserPlaylist(
        @CacheKeyPart ownerUid: String,
        @CacheKeyPart kind: String,
        @CacheKeyPart richTracks: Boolean,
        @CacheKeyPart withSimilarPlaylists: Boolean,
        @CacheKeyPart page: Int,
        @CacheKeyPart pageSize: Int,
        @ForceRefresh force: Boolean,
        api: UsersPlaylistApi,
    ): UserPlaylistResult = call(
        api.getUserPlaylist(
            ownerUid,
            kind,
            richTracks,
            withSimilarPlaylists,
            page,
            pageSize,
        ),
    )

    /**
     * A shared stateless instance that uses only the interface's default implementation.
     */
    object Instance : UsersPlaylistRequests
}
