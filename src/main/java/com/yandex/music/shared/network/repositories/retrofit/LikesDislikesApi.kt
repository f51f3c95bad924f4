/*
 * Declares Retrofit calls that add, remove and list a user's likes and dislikes for tracks,
 * albums, artists, playlists and video clips, plus the user's own playlists. The user id always
 * fills a path segment. Bulk changes come in two shapes: form-encoded POSTs that carry all ids in
 * one field, and POSTs that take a request object as the body. Single changes pass one id in the
 * query or the path. Track writes return a TrackActionResultDto, while all other writes return
 * Call<Unit> with no parsed payload.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.AlbumSyncInfo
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

interface LikesDislikesApi {

    /**
     * Adding a single item sends its id as a query parameter, while removing a single item puts
     * the id in the path.
     */
    @POST("users/{id}/dislikes/artists/add")
    fun addDislikedArtist(
        @Path("id") userId: String,
        @Query("artist-id") artistId: String,
    ): Call<Unit>

    /**
     * Field names are not uniform: artist dislikes use "artist-ids" and artist likes use
     * "artistIds". Each name is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("users/{id}/dislikes/artists/add-multiple")
    fun addDislikedArtists(
        @Path("id") userId: String,
        @Field("artist-ids") artistsIdsParam: JoinedStringKey,
    ): Call<Unit>

    /**
     * Two overloads share the name addDislikedTracks. This one posts ids as a form field to
     * add-multiple, and the next posts a request object to actions/add. Kotlin picks one by the
     * type of the second argument.
     */
    @FormUrlEncoded
    @POST("users/{currentUserId}/dislikes/tracks/add-multiple")
    fun addDislikedTracks(
        @Path("currentUserId") userId: String,
        @Field("track-ids") tracksIdsParam: JoinedStringKey,
    ): Call<ApiResponse<TrackActionResultDto>>

    @POST("users/{currentUserId}/dislikes/tracks/actions/add")
    fun addDislikedTracks(
        @Path("currentUserId") userId: String,
        @Body request: TracksActionRequest,
    ): Call<ApiResponse<TrackActionResultDto>>

    /**
     * The leading slash resolves the path from the host root and ignores any base URL path; every
     * clip endpoint here does the same.
     */
    @POST("/users/{userId}/dislikes/clips/actions/add")
    fun addDislikedVideoClips(
        @Path("userId") userId: String,
        @Body request: ClipsActionRequest,
    ): Call<Unit>

    @POST("users/{id}/likes/albums/add")
    fun addLikedAlbum(
        @Path("id") userId: String,
        @Query("album-id") albumId: String,
    ): Call<Unit>

    @FormUrlEncoded
    @POST("users/{id}/likes/albums/add-multiple")
    fun addLikedAlbums(
        @Path("id") userId: String,
        @Field("albumIds") albumIds: JoinedStringKey,
    ): Call<Unit>

    @POST("users/{id}/likes/artists/add")
    fun addLikedArtist(
        @Path("id") userId: String,
        @Query("artist-id") artistId: String,
    ): Call<Unit>

    @FormUrlEncoded
    @POST("users/{id}/likes/artists/add-multiple")
    fun addLikedArtists(
        @Path("id") userId: String,
        @Field("artistIds") artistIds: JoinedStringKey,
    ): Call<Unit>

    /**
     * A playlist is identified by owner uid plus kind, both sent as query values here.
     */
    @POST("users/{id}/likes/playlists/add")
    fun addLikedPlaylist(
        @Path("id") userId: String,
        @Query("owner-uid") ownerUid: String,
        @Query("kind") kind: String,
    ): Call<Unit>

    /**
     * The ids go out in the playlistIds form field.
     */
    @FormUrlEncoded
    @POST("users/{id}/likes/playlists/add-multiple")
    fun addLikedPlaylists(
        @Path("id") userId: String,
        @Field("playlistIds") artistsIdsParam: JoinedStringKey,
    ): Call<Unit>

    /**
     * Follows the same add-multiple pattern as the dislike variant, with ids in the track-ids
     * field; the overload below takes a request body instead.
     */
    @FormUrlEncoded
    @POST("users/{currentUserId}/likes/tracks/add-multiple")
    fun addLikedTracks(
        @Path("currentUserId") userId: String,
        @Field("track-ids") trackTuples: JoinedStringKey,
    ): Call<ApiResponse<TrackActionResultDto>>

    @POST("users/{currentUserId}/likes/tracks/actions/add")
    fun addLikedTracks(
        @Path("currentUserId") userId: String,
        @Body request: TracksActionRequest,
    ): Call<ApiResponse<TrackActionResultDto>>

    @POST("/users/{userId}/likes/clips/actions/add")
    fun addLikedVideoClips(
        @Path("userId") userId: String,
        @Body request: ClipsActionRequest
    ): Call<Unit>

    /**
     * The with-timestamps=true query is fixed in the URL and sent on every call.
     */
    @GET("users/{id}/likes/artists?with-timestamps=true")
    fun getArtistsLikes(
        @Path("id") userId: String,
    ): Call<ApiResponse<List<LikedArtistDto>>>


    @GET("users/{id}/dislikes/artists")
    fun getDislikedArtists(
        @Path("id") userId: String,
    ): Call<ApiResponse<List<ArtistDto>>>


    /**
     * The caller's revision is sent as an integer, e.g. 15 gives if-modified-since-revision=15.
     */
    @GET("users/{id}/dislikes/tracks")
    fun getDislikedTracks(
        @Path("id") userId: String,
        @Query("if-modified-since-revision") revision: Int,
    ): Call<ApiResponse<TracksLikesDto>>


    /**
     * The rich=true query is fixed in the URL and sent on every call.
     */
    @GET("users/{id}/likes/albums?rich=true")
    fun getLikedAlbums(
        @Path("id") userId: String,
    ): Call<ApiResponse<List<AlbumSyncInfo>>>

    @GET("users/{id}/likes/playlists")
    fun getLikedPlaylists(
        @Path("id") userId: String,
    ): Call<ApiResponse<List<LikedPlaylistDto>>>

    @GET("users/{id}/likes/tracks")
    fun getLikedTracks(
        @Path("id") userId: String,
        @Query("if-modified-since-revision") revision: Int,
    ): Call<ApiResponse<TracksLikesDto>>


    @GET("users/{id}/playlists/list")
    fun getUserPlaylists(
        @Path("id") userId: String,
    ): Call<ApiResponse<List<UserPlaylistDto>>>


    /**
     * Single removals put the artist id in the path before /remove, e.g. user 7 and artist 9 give
     * users/7/dislikes/artists/9/remove.
     */
    @POST("users/{id}/dislikes/artists/{artistId}/remove")
    fun removeDislikedArtist(
        @Path("id") userId: String,
        @Path("artistId") artistId: String,
    ): Call<Unit>

    /**
     * Bulk removal posts a form field to the remove path itself, unlike the add-multiple paths.
     */
    @FormUrlEncoded
    @POST("users/{id}/dislikes/artists/remove")
    fun removeDislikedArtists(
        @Path("id") userId: String,
        @Field("artist-ids") artistsIdsParam: JoinedStringKey,
    ): Call<Unit>

    @FormUrlEncoded
    @POST("users/{currentUserId}/dislikes/tracks/remove")
    fun removeDislikedTracks(
        @Path("currentUserId") userId: String,
        @Field("track-ids") tracksIdsParam: JoinedStringKey,
    ): Call<ApiResponse<TrackActionResultDto>>

    @POST("users/{id}/likes/albums/{albumId}/remove")
    fun removeLikedAlbum(
        @Path("id") userId: String,
        @Path("albumId") albumId: String,
    ): Call<Unit>

    @FormUrlEncoded
    @POST("users/{id}/likes/albums/remove")
    fun removeLikedAlbums(
        @Path("id") userId: String,
        @Field("albumIds") albumId: JoinedStringKey,
    ): Call<Unit>

    @POST("users/{id}/likes/artists/{artistId}/remove")
    fun removeLikedArtist(
        @Path("id") userId: String,
        @Path("artistId") artistId: String,
    ): Call<Unit>

    @FormUrlEncoded
    @POST("users/{id}/likes/artists/remove")
    fun removeLikedArtists(
        @Path("id") userId: String,
        @Field("artistIds") artistIds: JoinedStringKey,
    ): Call<Unit>

    /**
     * Owner uid and kind share one path segment joined by a dash: owner "123" and kind "3" give
     * playlists/123-3/remove. Retrofit URL-encodes each value, so a "/" cannot split the segment.
     */
    @POST("users/{id}/likes/playlists/{ownerUid}-{kind}/remove")
    fun removeLikedPlaylist(
        @Path("id") userId: String,
        @Path("ownerUid") ownerUid: String,
        @Path("kind") kind: String,
    ): Call<Unit>

    @FormUrlEncoded
    @POST("users/{id}/likes/playlists/remove")
    fun removeLikedPlaylists(
        @Path("id") userId: String,
        @Field("playlistIds") artistsIdsParam: JoinedStringKey,
    ): Call<Unit>

    /**
     * The form variant posts to tracks/remove, while the overload below posts a request body to
     * tracks/actions/remove.
     */
    @FormUrlEncoded
    @POST("users/{currentUserId}/likes/tracks/remove")
    fun removeLikedTracks(
        @Path("currentUserId") userId: String,
        @Field("track-ids") tracksIdsParam: JoinedStringKey,
    ): Call<ApiResponse<TrackActionResultDto>>

    @POST("users/{currentUserId}/likes/tracks/actions/remove")
    fun removeLikedTracks(
        @Path("currentUserId") userId: String,
        @Body request: TracksActionRequest
    ): Call<ApiResponse<TrackActionResultDto>>

    @POST("/users/{userId}/likes/clips/actions/remove")
    fun removeLikedVideoClips(
        @Path("userId") userId: String,
        @Body request: ClipsActionRequest,
    ): Call<Unit>
}
