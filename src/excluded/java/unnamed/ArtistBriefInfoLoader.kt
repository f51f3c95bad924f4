/*
 * Loads an artist's brief info through the executor held in clientFlow and returns a result object
 * in every handled case. A mapped DTO becomes SuccessResult, a null mapping becomes EmptyResult,
 * and each of the four caught exception types becomes its own failure object.
 */
package unnamed

import com.yandex.music.shared.network.repositories.retrofit.ArtistBriefInfoApi
import java.io.IOException

class ArtistBriefInfoLoader {
    @JvmField
    var artistBriefInfoApi: ArtistBriefInfoApi? = null

    @JvmField
    var clientFlow: LazyValue? = null

    suspend fun loadArtistBriefInfo(artistId: String, lang: Boolean, returnTickets: Boolean, eventsLimit: Int): Any {
        try {
            // clientFlow must be set before this call, and its value must be an ApiExecutor.
            val client = clientFlow!!.value as ApiExecutor
            val api = artistBriefInfoApi
            // The second argument is always false here, and lang is passed fifth, after
            // returnTickets and eventsLimit.
            val info = client.fetchArtistBriefInfo(artistId, false, returnTickets, eventsLimit, lang, api)
            val response = ArtistBriefInfoMapper.map(info as ArtistBriefInfoDto) ?: return EmptyResult(null)
            return SuccessResult(response)
        } catch (e: ApiErrorException) {
            val errorInfo = e.errorInfo
            // A missing title or description becomes an empty string.
            return ApiFailure(e.statusCode, errorInfo.title() ?: "", errorInfo.description() ?: "", e.details, errorInfo.extras())
        } catch (e: ResponseException) {
            return HttpFailure(e.statusCode, e.reason, e.body)
        } catch (e: RequestException) {
            return RequestFailure(e.reason, e.origin)
        } catch (e: IOException) {
            // The failure is exposed lazily through a supplier holding the exception.
            val supplier = ErrorSupplier(0.toByte())
            supplier.error = e
            InitTracker.onConstructed()
            return IoFailure(Lazies.of(supplier))
        }
    }
}
