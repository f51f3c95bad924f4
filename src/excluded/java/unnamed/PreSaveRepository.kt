/*
 * Adds, lists and removes presaves for an artist through the PreSavesApi held in api, which must
 * be set before any call and is read again on each call. Each suspend method awaits the Retrofit
 * call and maps the response variant to a result: a success, an HTTP error whose missing message
 * or name becomes an empty string, a failure, or a network error. getPreSaves also turns each DTO
 * into a PreSave with toPreSave and drops the entries that cannot be mapped.
 */
package unnamed

import com.yandex.music.shared.network.repositories.retrofit.PreSavesApi
import ru.yandex.music.data.audio.PreSave
import ru.yandex.music.data.audio.PreSaveArtist
import ru.yandex.music.data.stores.WebPath

/**
 * Managing presaves.
 *
 * @property api Retrofit interface for data manipulation.
 */
class PreSaveRepository
{

    /**
     * API interface.
     */
    lateinit var api: LazyValue<PreSavesApi>

    // The API reply has no payload to map, so a success wraps whatever body awaitEmptyResponse
    // supplies.
    suspend fun addPreSave(
        artistId: String,
        presaveId: String,
    ) = when (val response = awaitEmptyResponse(api.value.addPreSave(artistId, presaveId, true))) {
        is ApiResponseSuccess -> SuccessResult(response.body)
        is ApiResponseHttpError -> HttpErrorResult(
            response.code,
            response.error.message ?: "",
            response.error.name ?: "",
            response.url,
            response.error.details,
        )
        is ApiResponseFailure -> FailureResult(response.code, response.message, response.url)
        is ApiResponseNetworkError -> networkErrorResult(response)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Get a list of presaves.
     */
    suspend fun getPreSaves(
        artistId: String,
    ) = when (val response = awaitResponse(api.value.getPreSaves(artistId, true, false))) {
        is ApiResponseSuccess -> {
            // A missing list gives EmptyResult, while a list whose entries all fail to map gives a
            // SuccessResult with an empty list.
            val preSaves = response.body.list?.mapNotNull { it.toPreSave() }
            if (preSaves == null) EmptyResult(null) else SuccessResult(preSaves)
        }
        is ApiResponseHttpError -> HttpErrorResult(
            response.code,
            response.error.message ?: "",
            response.error.name ?: "",
            response.url,
            response.error.details,
        )
        is ApiResponseFailure -> FailureResult(response.code, response.message, response.url)
        is ApiResponseNetworkError -> networkErrorResult(response)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Delete presave.
     */
    suspend fun removePreSave(
        artistId: String,
        presaveId: String,
    ) = when (val response = awaitEmptyResponse(api.value.removePreSave(artistId, presaveId, true))) {
        is ApiResponseSuccess -> SuccessResult(response.body)
        is ApiResponseHttpError -> HttpErrorResult(
            response.code,
            response.error.message ?: "",
            response.error.name ?: "",
            response.url,
            response.error.details,
        )
        is ApiResponseFailure -> FailureResult(response.code, response.message, response.url)
        is ApiResponseNetworkError -> networkErrorResult(response)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Mapping dto to presave.
     *
     * @return Presave instance or null.
     */
    @Suppress("NAME_SHADOWING")
    private fun PreSaveDto?.toPreSave(): PreSave? {
        // A null DTO, or one missing its title, album id or release date value, maps to null and
        // is dropped by the caller.
        val dto = this ?: return null

        val album = dto.title ?: return null
        val albumId = dto.albumId ?: return null
        val releaseAt = dto.releaseDate?.value ?: return null

        // Artists missing a name or id are skipped, but a null artists list rejects the whole
        // presave; an empty list is kept.
        val artists = dto.artists?.mapNotNull { artist ->
            val artist = artist ?: return@mapNotNull null

            val name = artist.name ?: return@mapNotNull null
            val id = artist.id ?: return@mapNotNull null

            PreSaveArtist(
                name,
                id,
                CoverPaths.of(artist.avatarUri, WebPath.Storage.AVATARS),
            )
        } ?: return null

        // The cover path is built with the same AVATARS storage that the artist avatars use.
        val cover = CoverPaths.of(dto.coverUri, WebPath.Storage.AVATARS)

        val coverColor = dto.coverColor
        val coverText = dto.coverText

        // A missing kind falls back to PreSaveKind.NONE.
        val preSaveKind = dto.kind
            ?.let { PreSaveKind.fromValue(it) } ?: PreSaveKind.NONE

        val preSaveAllowedAt = dto.presaveAllowedAt?.value

        val contentRestrictions = dto.contentRestrictions?.let { contentRestrictionDto ->
            ContentRestrictionsMapper.map(contentRestrictionDto)
        }

        // The arguments are positional, so their order must match the PreSave constructor; every
        // mapped presave gets the constant true.
        return PreSave(
            artists,
            album,
            releaseAt,
            albumId,
            cover,
            coverColor,
            coverText,
            preSaveKind,
            preSaveAllowedAt,
            true,
            contentRestrictions,
        )
    }
}
