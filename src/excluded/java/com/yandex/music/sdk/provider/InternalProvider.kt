/*
 * Answers read-only content-provider queries by dispatching on the last path segment of the URI.
 * Each branch reads its query parameters, asks the shared source (used as a LocalLibrary) for
 * data, and turns the result into a Cursor through CursorFactories or CursorConverter. onCreate
 * publishes the instance through the companion field, and source must be assigned before the first
 * query. The disclaimer paths share buildDisclaimers, which resolves parsed ids into a
 * RichDisclaimersContainer. getType and every write method throw, so query is the only usable
 * entry point.
 */
package com.yandex.music.sdk.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.yandex.music.sdk.engine.frontend.data.HostTracksPage
import com.yandex.music.sdk.mediadata.RichDisclaimersContainer
import com.yandex.music.sdk.mediadata.content.ContentId
import unnamed.Bootstrap
import unnamed.Contexts
import unnamed.Coroutines
import unnamed.CursorConverter
import unnamed.CursorFactories
import unnamed.DataSource
import unnamed.DisclaimerCodes
import unnamed.DisclaimerCounter
import unnamed.DisclaimerFilter
import unnamed.DisclaimerParser
import unnamed.DisclaimerTypes
import unnamed.Errors
import unnamed.Flows
import unnamed.IdMapper
import unnamed.ListUtils
import unnamed.LocalLibrary
import unnamed.ProviderFailures
import unnamed.ProviderSuccess
import unnamed.SyncLyrics
import unnamed.SyncTask
import unnamed.Titles

class InternalProvider : ContentProvider() {

    companion object {
        /**
         * Holds the provider created by onCreate so other code can reach it. It stays null until
         * the system creates the provider, and a later onCreate replaces it.
         */
        @JvmField
        var instance: InternalProvider? = null
    }

    /**
     * Every query branch casts this to LocalLibrary, so it must be assigned an object of that type
     * before query runs. Reading it unassigned throws UninitializedPropertyAccessException, and a
     * different type throws ClassCastException.
     */
    lateinit var source: DataSource

    override fun onCreate(): Boolean {
        instance = this
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {

        // Called on every query before the path is matched, including paths that end up returning
        // null.
        Bootstrap.ensure()

        // A null last segment, as for a URI with no path, matches no branch and falls through to
        // the final null.
        when (uri.lastPathSegment) {

            "getUserLikedPlaylists" -> {
                // Null is returned, rather than an empty cursor, when there is no current user,
                // the user has no uid or the library gives no list. The other liked and
                // user-playlist branches follow the same chain.
                val currentUser = (source as LocalLibrary).currentUser() ?: return null

                val userId = currentUser.uid ?: return null

                val likedPlaylists = (source as LocalLibrary).likedPlaylists(userId) ?: return null

                return CursorFactories.playlists().toCursor(likedPlaylists)
            }

            "getUserLikedAlbums" -> {
                val currentUser = (source as LocalLibrary).currentUser() ?: return null

                val userId = currentUser.uid ?: return null

                val likedAlbums = (source as LocalLibrary).likedAlbums(userId) ?: return null

                return CursorFactories.albums().toCursor(likedAlbums)
            }

            "getUserLikedArtists" -> {
                val currentUser = (source as LocalLibrary).currentUser() ?: return null

                val userId = currentUser.uid ?: return null

                val likedArtists = (source as LocalLibrary).likedArtists(userId) ?: return null

                return CursorFactories.artists().toCursor(likedArtists)
            }

            "getUserLikedTrackIds" -> {
                // Falls back to the current user when no user key is given
                val userKey = uri.getQueryParameter("userKey")
                    ?: (source as LocalLibrary).currentUser()?.uid
                    ?: return null

                val likedTrackIds = (source as LocalLibrary).likedTrackIds(userKey)

                return CursorFactories.trackIds().toCursor(likedTrackIds)
            }

            "getUserPlaylists" -> {
                val currentUser = (source as LocalLibrary).currentUser() ?: return null

                val userId = currentUser.uid ?: return null

                val userPlaylists = (source as LocalLibrary).userPlaylists(userId) ?: return null

                return CursorFactories.playlists().toCursor(userPlaylists)
            }

            "playlistTrackIdsByUuidPath" -> {
                val playListUuid = uri.getQueryParameter("playlistUuid") ?: return null

                // Unlike the liked-list branches, the library result goes to the cursor factory
                // without a null check.
                val playlistTrackIdsByUuid = (source as LocalLibrary).playlistTrackIdsByUuid(playListUuid)

                return CursorFactories.trackIds().toCursor(playlistTrackIdsByUuid)
            }

            "getTrackByIds" -> {
                val queryParameter = uri.getQueryParameter("trackIdsKey") ?: return null

                // split always yields at least one element, so an empty parameter gives one empty
                // string and "5,7" gives two strings. The final ids depend on ListUtils.toSet and
                // the parsing below.
                val trackIdSet = ListUtils.toSet(queryParameter.split(",")) ?: return null

                // mapNotNull drops every entry that parseTrackId returns null for, so a malformed
                // id shrinks the list instead of failing the query.
                val trackIds = trackIdSet.mapNotNull { IdMapper.parseTrackId(it) }.toList()

                val tracks = (source as LocalLibrary).tracksByIds(
                    ContentId.TracksId(trackIds)
                )

                return CursorFactories.tracks().toCursor(tracks)
            }

            "getTracksAvailabilityInfo" -> {
                // Unlike getTrackByIds, a missing parameter does not return null here;
                // availability is requested for an empty list instead.
                val trackIds = uri.getQueryParameter("trackIdsKey")?.let { ListUtils.toList(it.split(",")) } ?: emptyList()

                val trackAvailabilityInfo = (source as LocalLibrary).tracksAvailability(trackIds)

                return CursorFactories.tracksAvailability().toCursor(trackAvailabilityInfo)
            }

            "getPlaylistFromDownloads" -> {
                val playlistUuid = uri.getQueryParameter("playlistUuid") ?: return null

                val playlist = (source as LocalLibrary).playlistFromDownloads(playlistUuid)

                val found = playlist?.let { ProviderSuccess(it) }

                // A missing uuid returns null, but a uuid with no download still yields a cursor,
                // carrying ProviderFailures.missing() instead of a playlist.
                return CursorFactories.playlist().toCursor(found ?: ProviderFailures.missing())
            }

            "getFavoritePlaylistFromDownloads" -> {
                val playlist = (source as LocalLibrary).favoritePlaylist()
                val found = playlist?.let { ProviderSuccess(it) }
                return CursorFactories.playlist().toCursor(found ?: ProviderFailures.missing())
            }

            "getFavoritePlaylistTracksFromDownloads" -> {
                val playlistTracks = (source as LocalLibrary).favoritePlaylistTracks()
                // The tracks are wrapped in ProviderSuccess whatever the library returns, so this
                // branch never reports a missing result.
                return CursorFactories.tracks().toCursor(ProviderSuccess(playlistTracks))
            }

            "getPlaylistTracksFromDownloads" -> {
                val playlistUuid = uri.getQueryParameter("playlistUuid") ?: return null

                val playlistTracks = (source as LocalLibrary).playlistTracksFromDownloads(playlistUuid)

                return CursorFactories.tracks().toCursor(ProviderSuccess(playlistTracks))
            }

            "getAlbumFromDownloads" -> {
                // The albumKey string is wrapped as an AlbumId without further checks; only its
                // absence returns null.
                val albumId = uri.getQueryParameter("albumKey")?.let { ContentId.AlbumId(it) } ?: return null

                val album = (source as LocalLibrary).albumFromDownloads(albumId)

                val found = album?.let { ProviderSuccess(it) }

                return CursorFactories.album().toCursor(found ?: ProviderFailures.missing())
            }

            "getAlbumsTracksFromDownloads" -> {
                val albumId = uri.getQueryParameter("albumKey")?.let { ContentId.AlbumId(it) } ?: return null

                val playlistTracks = (source as LocalLibrary).albumTracksFromDownloads(albumId)

                return CursorFactories.tracks().toCursor(ProviderSuccess(playlistTracks))
            }

            "playlistWithKindPath" -> {
                val owner = uri.getQueryParameter("playlistOwnerId") ?: return null

                val kind = uri.getQueryParameter("playlistKind") ?: return null

                // Only the exact string "1" counts as true, so "true" or "yes" give false.
                val hasTracks = uri.getQueryParameter("playlistWithTracks") == "1"

                val forced = uri.getQueryParameter("playlistForce") == "1"

                // Absent or non-numeric values become 0, so playlistPage=abc and no playlistPage
                // both request page 0. The page size uses the same fallback.
                val page = uri.getQueryParameter("playlistPage")?.toIntOrNull() ?: 0

                val pageSize = uri.getQueryParameter("playlistPageSize")?.toIntOrNull() ?: 0

                val playListId = ContentId.PlaylistId(owner, kind)

                val loadedPlaylist = (source as LocalLibrary).playlistWithKind(
                    playListId,
                    hasTracks,
                    forced,
                    page,
                    pageSize
                )

                return CursorFactories.playlist().toCursor(loadedPlaylist)
            }

            "playlistWithUuidPath" -> {
                val playListUuid = uri.getQueryParameter("playlistUuid") ?: return null

                val hasTracks = uri.getQueryParameter("playlistWithTracks") == "1"

                val forced = uri.getQueryParameter("playlistForce") == "1"

                val page = uri.getQueryParameter("playlistPage")?.toIntOrNull() ?: 0

                val pageSize = uri.getQueryParameter("playlistPageSize")?.toIntOrNull() ?: 0

                // The argument order differs from playlistWithKind: page and pageSize come first
                // here.
                val loadedPlaylist = (source as LocalLibrary).playlistWithUuid(
                    page,
                    pageSize,
                    playListUuid,
                    hasTracks,
                    forced
                )

                return CursorFactories.playlist().toCursor(loadedPlaylist)
            }

            "smartPlaylistPath" -> {
                val playListKey = uri.getQueryParameter("playlistKey") ?: return null

                val generateTracks = uri.getQueryParameter("smartPlaylistGenerateTracks") == "1"

                val smartPlaylist = (source as LocalLibrary).smartPlaylist(playListKey, generateTracks)

                return CursorFactories.playlist().toCursor(smartPlaylist)
            }

            "getRichDisclaimers" -> {
                val container = buildDisclaimers(uri)

                return CursorFactories.disclaimers().toCursor(ProviderSuccess(container))
            }

            "syncAndGetRichDisclaimers" -> {
                // The task runs through Coroutines.runBlocking before the container is built, so
                // disclaimers are read only after it returns. Otherwise this branch matches
                // getRichDisclaimers.
                Coroutines.runBlocking(SyncTask(this, null, 26))

                val container = buildDisclaimers(uri)

                return CursorFactories.disclaimers().toCursor(ProviderSuccess(container))
            }

            "downloadHistory" -> {
                val tracks = (source as LocalLibrary).downloadHistory()

                // The history list is wrapped in HostTracksPage so it goes through the same tracks
                // cursor as the page-based branches.
                return CursorFactories.tracks().toCursor(ProviderSuccess(HostTracksPage(tracks)))
            }

            "naviCatalog" -> {
                // The catalog is converted with Flows.toFlow and then turned into a cursor by
                // CursorConverter, not by a CursorFactories factory.
                return CursorConverter.toCursor(Flows.toFlow((source as LocalLibrary).naviCatalog()))
            }

            "kinopoiskCatalog" -> {
                val isVideoClip = uri.getQueryParameter("isVideoClip") == "1"

                return CursorConverter.toCursor(Flows.toFlow((source as LocalLibrary).kinopoiskCatalog(isVideoClip)))
            }

            "syncLyrics" -> {
                val tid = uri.getQueryParameter("tid") ?: return null

                // dur is optional: a missing or non-numeric value is passed on as null, whereas a
                // missing tid returns null.
                val dur = uri.getQueryParameter("dur")?.toLongOrNull()

                // The blocking call runs SyncLyrics with Contexts.io and casts its result to
                // Cursor?, so a result of any other non-null type throws ClassCastException.
                return Coroutines.runBlockingWith(Contexts.io, SyncLyrics(this, tid, dur, null, 10)) as Cursor?
            }
        }

        // Reached for any unknown path segment, since every matched branch returns directly.
        return null
    }

    /**
     * Parses the comma-separated disclaimersData parameter into ids. It then resolves at most one
     * modal entry, at most one foreign-agent entry and a list of other titles, and adds a numeric
     * code taken from DisclaimerCounter.
     */
    fun buildDisclaimers(uri: Uri): RichDisclaimersContainer {
        val ids = uri.getQueryParameter("disclaimersData")?.let {
            ListUtils.toList(ListUtils.mapItems(it.split(","), DisclaimerParser(24)))
        } ?: emptyList()

        // Without a resolver every part is dropped, even when ids were given. The container then
        // carries code 0, no other titles and no foreign-agent or modal entry.
        val disclaimerResolver = (source as LocalLibrary).disclaimerResolver()
            ?: return RichDisclaimersContainer(0, emptyList(), null, null)

        val disclaimerModal = DisclaimerFilter.modalOf(ids)?.let { disclaimerResolver.resolve(it) }

        val modalTitle = disclaimerModal?.title

        // A resolved modal without a title is dropped entirely, along with its text and details.
        val modalDisclaimer = if (disclaimerModal != null && modalTitle != null) {
            val modalText = disclaimerModal.text

            val ctaTypeText = disclaimerModal.type
            // A modal whose type is null gets ctaType 0 without calling DisclaimerCodes. A
            // non-null type is first turned into a code, and that code is mapped through
            // toModalType only when it is non-zero.
            val ctaTypeCode = if (ctaTypeText != null) DisclaimerCodes.codeOf(ctaTypeText) else 0
            // A code of 0 means the type is unknown
            val ctaType = if (ctaTypeCode != 0) DisclaimerTypes.toModalType(ctaTypeCode) else 0

            val details = disclaimerModal.details?.let {
                RichDisclaimersContainer.ModalDisclaimerContainer.DetailsContainer(
                    it.buttonTitle,
                    it.text
                )
            }

            RichDisclaimersContainer.ModalDisclaimerContainer(
                modalTitle,
                modalText,
                ctaType,
                details
            )
        } else {
            null
        }

        val foreignAgent = DisclaimerFilter.foreignAgentOf(ids)?.let { disclaimerResolver.resolve(it) }

        // As with the modal, an entry that resolves but has no title yields null.
        val foreignAgentDisclaimer = if (foreignAgent != null) {
            val title = foreignAgent.title

            if (title != null) {
                RichDisclaimersContainer.ForeignAgentDisclaimerContainer(title)
            } else {
                null
            }
        } else {
            null
        }

        // Ids that fail to resolve, or resolve without a title, are skipped, so the list can be
        // shorter than the ids it came from. Kept titles pass through Titles.normalize.
        val other = DisclaimerFilter.otherOf(ids).mapNotNull {
            disclaimerResolver.resolve(it)?.title?.let { title -> Titles.normalize(title) as String? }
        }

        // Falls back to 0 when DisclaimerCounter.typeOf finds no type.
        val postMessage = DisclaimerCounter.typeOf(ids)?.let { DisclaimerTypes.toCode(it) } ?: 0

        return RichDisclaimersContainer(
            postMessage,
            other,
            foreignAgentDisclaimer,
            modalDisclaimer
        )
    }

    /**
     * getType and the three write methods all throw Errors.unsupported(), so callers can only use
     * query.
     */
    override fun getType(uri: Uri): String? {
        throw Errors.unsupported()
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        throw Errors.unsupported()
    }

    override fun delete(uri: Uri, s: String?, strings: Array<String?>?): Int {
        throw Errors.unsupported()
    }

    override fun update(uri: Uri, contentValues: ContentValues?, s: String?, strings: Array<String?>?): Int {
        throw Errors.unsupported()
    }
}
