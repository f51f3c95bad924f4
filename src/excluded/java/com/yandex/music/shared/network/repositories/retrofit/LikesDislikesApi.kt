package com.yandex.music.shared.network.repositories.retrofit

import unnamed.AlbumSyncInfo
import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.ArtistDto
import unnamed.ClipsActionRequest
import unnamed.JoinedStringKey
import unnamed.LikedArtistDto
import unnamed.LikedPlaylistDto
import unnamed.TrackActionResultDto
import unnamed.TracksActionRequest
import unnamed.TracksLikesDto
import unnamed.UserPlaylistDto
import unnamed.lwm
import unnamed.mcl
import unnamed.mzz
import unnamed.ph40
import unnamed.pl6
import unnamed.wdz
import unnamed.xfm

/**
 * Wire names are not uniform: dislikes use artist-ids and track-ids, likes use artistIds, albumIds
 * and playlistIds. Copy the exact name from the matching call, not from a neighbour.
 */
interface LikesDislikesApi {

    @wdz("users/{id}/dislikes/artists/add")
    fun addDislikedArtist(
        @mzz("id") userId: String,
        @ph40("artist-id") artistId: String,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{id}/dislikes/artists/add-multiple")
    fun addDislikedArtists(
        @mzz("id") userId: String,
        @mcl("artist-ids") artistsIdsParam: JoinedStringKey,
    ): ApiCall<Unit>

    /**
     * Overloaded with the actions/add call below. This one sends a joined track-ids key; the other
     * sends a TracksActionRequest. They hit different paths.
     */
    @xfm
    @wdz("users/{currentUserId}/dislikes/tracks/add-multiple")
    fun addDislikedTracks(
        @mzz("currentUserId") userId: String,
        @mcl("track-ids") tracksIdsParam: JoinedStringKey,
    ): ApiCall<ApiResponse<TrackActionResultDto>>

    @wdz("users/{currentUserId}/dislikes/tracks/actions/add")
    fun addDislikedTracks(
        @mzz("currentUserId") userId: String,
        @pl6 request: TracksActionRequest,
    ): ApiCall<ApiResponse<TrackActionResultDto>>

    /**
     * Clip paths start with "/" and take a request object rather than joined ids.
     */
    @wdz("/users/{userId}/dislikes/clips/actions/add")
    fun addDislikedVideoClips(
        @mzz("userId") userId: String,
        @pl6 request: ClipsActionRequest,
    ): ApiCall<Unit>

    /**
     * The single add sends album-id, but the multiple add sends albumIds.
     */
    @wdz("users/{id}/likes/albums/add")
    fun addLikedAlbum(
        @mzz("id") userId: String,
        @ph40("album-id") albumId: String,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{id}/likes/albums/add-multiple")
    fun addLikedAlbums(
        @mzz("id") userId: String,
        @mcl("albumIds") albumIds: JoinedStringKey,
    ): ApiCall<Unit>

    @wdz("users/{id}/likes/artists/add")
    fun addLikedArtist(
        @mzz("id") userId: String,
        @ph40("artist-id") artistId: String,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{id}/likes/artists/add-multiple")
    fun addLikedArtists(
        @mzz("id") userId: String,
        @mcl("artistIds") artistIds: JoinedStringKey,
    ): ApiCall<Unit>

    @wdz("users/{id}/likes/playlists/add")
    fun addLikedPlaylist(
        @mzz("id") userId: String,
        @ph40("owner-uid") ownerUid: String,
        @ph40("kind") kind: String,
    ): ApiCall<Unit>

    /**
     * The parameter is named artistsIdsParam, but the value goes out as playlistIds.
     */
    @xfm
    @wdz("users/{id}/likes/playlists/add-multiple")
    fun addLikedPlaylists(
        @mzz("id") userId: String,
        @mcl("playlistIds") artistsIdsParam: JoinedStringKey,
    ): ApiCall<Unit>

    /**
     * Track calls return TrackActionResultDto. Album, artist and playlist calls return Unit.
     */
    @xfm
    @wdz("users/{currentUserId}/likes/tracks/add-multiple")
    fun addLikedTracks(
        @mzz("currentUserId") userId: String,
        @mcl("track-ids") trackTuples: JoinedStringKey,
    ): ApiCall<ApiResponse<TrackActionResultDto>>

    @wdz("users/{currentUserId}/likes/tracks/actions/add")
    fun addLikedTracks(
        @mzz("currentUserId") userId: String,
        @pl6 request: TracksActionRequest,
    ): ApiCall<ApiResponse<TrackActionResultDto>>

    @wdz("/users/{userId}/likes/clips/actions/add")
    fun addLikedVideoClips(
        @mzz("userId") userId: String,
        @pl6 request: ClipsActionRequest
    ): ApiCall<Unit>

    /**
     * with-timestamps=true is fixed in the path, so every result carries it.
     */
    @lwm("users/{id}/likes/artists?with-timestamps=true")
    fun getArtistsLikes(
        @mzz("id") userId: String,
    ): ApiCall<ApiResponse<List<LikedArtistDto>>>


    @lwm("users/{id}/dislikes/artists")
    fun getDislikedArtists(
        @mzz("id") userId: String,
    ): ApiCall<ApiResponse<List<ArtistDto>>>


    /**
     * revision goes out as if-modified-since-revision. getLikedTracks follows the same rule.
     */
    @lwm("users/{id}/dislikes/tracks")
    fun getDislikedTracks(
        @mzz("id") userId: String,
        @ph40("if-modified-since-revision") revision: Int,
    ): ApiCall<ApiResponse<TracksLikesDto>>


    /**
     * rich=true is fixed in the path and cannot be turned off.
     */
    @lwm("users/{id}/likes/albums?rich=true")
    fun getLikedAlbums(
        @mzz("id") userId: String,
    ): ApiCall<ApiResponse<List<AlbumSyncInfo>>>

    @lwm("users/{id}/likes/playlists")
    fun getLikedPlaylists(
        @mzz("id") userId: String,
    ): ApiCall<ApiResponse<List<LikedPlaylistDto>>>

    @lwm("users/{id}/likes/tracks")
    fun getLikedTracks(
        @mzz("id") userId: String,
        @ph40("if-modified-since-revision") revision: Int,
    ): ApiCall<ApiResponse<TracksLikesDto>>


    @lwm("users/{id}/playlists/list")
    fun getUserPlaylists(
        @mzz("id") userId: String,
    ): ApiCall<ApiResponse<List<UserPlaylistDto>>>


    /**
     * The single remove puts artistId in the path, while the single add sends it as artist-id.
     */
    @wdz("users/{id}/dislikes/artists/{artistId}/remove")
    fun removeDislikedArtist(
        @mzz("id") userId: String,
        @mzz("artistId") artistId: String,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{id}/dislikes/artists/remove")
    fun removeDislikedArtists(
        @mzz("id") userId: String,
        @mcl("artist-ids") artistsIdsParam: JoinedStringKey,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{currentUserId}/dislikes/tracks/remove")
    fun removeDislikedTracks(
        @mzz("currentUserId") userId: String,
        @mcl("track-ids") tracksIdsParam: JoinedStringKey,
    ): ApiCall<ApiResponse<TrackActionResultDto>>

    @wdz("users/{id}/likes/albums/{albumId}/remove")
    fun removeLikedAlbum(
        @mzz("id") userId: String,
        @mzz("albumId") albumId: String,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{id}/likes/albums/remove")
    fun removeLikedAlbums(
        @mzz("id") userId: String,
        @mcl("albumIds") albumId: JoinedStringKey,
    ): ApiCall<Unit>

    @wdz("users/{id}/likes/artists/{artistId}/remove")
    fun removeLikedArtist(
        @mzz("id") userId: String,
        @mzz("artistId") artistId: String,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{id}/likes/artists/remove")
    fun removeLikedArtists(
        @mzz("id") userId: String,
        @mcl("artistIds") artistIds: JoinedStringKey,
    ): ApiCall<Unit>

    /**
     * ownerUid and kind fill one segment joined by "-". For example, ownerUid 123 and kind 3 give
     * .../playlists/123-3/remove.
     */
    @wdz("users/{id}/likes/playlists/{ownerUid}-{kind}/remove")
    fun removeLikedPlaylist(
        @mzz("id") userId: String,
        @mzz("ownerUid") ownerUid: String,
        @mzz("kind") kind: String,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{id}/likes/playlists/remove")
    fun removeLikedPlaylists(
        @mzz("id") userId: String,
        @mcl("playlistIds") artistsIdsParam: JoinedStringKey,
    ): ApiCall<Unit>

    @xfm
    @wdz("users/{currentUserId}/likes/tracks/remove")
    fun removeLikedTracks(
        @mzz("currentUserId") userId: String,
        @mcl("track-ids") tracksIdsParam: JoinedStringKey,
    ): ApiCall<ApiResponse<TrackActionResultDto>>

    /**
     * Overloads the joined track-ids remove above. The argument type picks the path.
     */
    @wdz("users/{currentUserId}/likes/tracks/actions/remove")
    fun removeLikedTracks(
        @mzz("currentUserId") userId: String,
        @pl6 request: TracksActionRequest
    ): ApiCall<ApiResponse<TrackActionResultDto>>

    @wdz("/users/{userId}/likes/clips/actions/remove")
    fun removeLikedVideoClips(
        @mzz("userId") userId: String,
        @pl6 request: ClipsActionRequest,
    ): ApiCall<Unit>
}
