/*
 * Builds Retrofit requests from the music API interfaces without sending them, then checks each
 * request's method, URL, headers and body. One Retrofit instance with a stub converter factory
 * creates every interface. Each call's request() returns the OkHttp request Retrofit would send,
 * so only the interfaces' request mapping is under test. Most calls resolve under the /api/ base
 * path. Availability and artist info land at the host root instead.
 */
package com.yandex.music.shared.network

import com.yandex.music.shared.network.repositories.retrofit.ArtistsApi
import com.yandex.music.shared.network.repositories.retrofit.AvailabilityApi
import com.yandex.music.shared.network.repositories.retrofit.ChartApi
import com.yandex.music.shared.network.repositories.retrofit.DonationApi
import com.yandex.music.shared.network.repositories.retrofit.LikesDislikesApi
import com.yandex.music.shared.network.repositories.retrofit.MyVibeGeneratorApi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit
import unnamed.JoinedStringKey
import unnamed.RecommendedTracksRequest

class MusicApiRequestsTest {

    // Only requests are built here, so responses need no real converter.
    private val noBodies = object : Converter.Factory() {
        // Every response body converts to null, because no call is ever executed.
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any?> { null }

        // Any object body is written as the simple name of its class. A body assertion can
        // therefore tell which request object Retrofit passed in, as the RecommendedTracksRequest
        // check does.
        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<Any, RequestBody> { it.javaClass.simpleName.toRequestBody() }
    }

    /**
     * Retrofit.Builder rejects a base URL that does not end in a slash. Relative paths are
     * appended after /api/.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://music.test/api/").addConverterFactory(noBodies).build()

    @Test
    fun getCallsCarryTheirPathAndQuery() {
        val chart = retrofit.create(ChartApi::class.java)
        // Without a limit the URL has no query string at all.
        assertEquals("https://music.test/api/landing3/chart", chart.chart().request().url.toString())
        // Passing 5 adds the limit query parameter as limit=5.
        assertEquals("https://music.test/api/landing3/chart?limit=5", chart.chart(5).request().url.toString())
        // The album id is percent-encoded as a path segment, so the space in "a 1" becomes %20.
        assertEquals(
            "https://music.test/api/donation/albums/a%201",
            retrofit.create(DonationApi::class.java).getAlbumDonations("a 1").request().url.toString(),
        )
    }

    @Test
    fun availabilityPostsJoinedIdsAsOneFormFieldFromTheHostRoot() {
        val request = retrofit.create(AvailabilityApi::class.java)
            .getTracksAvailability(JoinedStringKey(listOf("1:2", "3"))).request()
        assertEquals("POST", request.method)
        assertEquals("https://music.test/availability/tracks", request.url.toString())
        // The form body is read back by writing it into an okio Buffer and decoding it as UTF-8.
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        // The ids 1:2 and 3 are joined with a comma into one trackIds field and then form-encoded,
        // with the colon as %3A and the comma as %2C.
        assertEquals("trackIds=1%3A2%2C3", body)
    }

    @Test
    fun artistInfoCarriesItsCacheHeaderAndLikesPostTheirIdsUnderTheWireName() {
        val info = retrofit.create(ArtistsApi::class.java).getArtistInfo("7", "no-cache").request()
        assertEquals("https://music.test/artists/7/info", info.url.toString())
        // The second argument is sent verbatim as the Cache-Control header.
        assertEquals("no-cache", info.header("Cache-Control"))
        val likes = retrofit.create(LikesDislikesApi::class.java)
            .addLikedPlaylists("u1", JoinedStringKey(listOf("1:2"))).request()
        assertEquals("https://music.test/api/users/u1/likes/playlists/add-multiple", likes.url.toString())
        // The joined ids go out as one form field named playlistIds, with 1:2 encoded as 1%3A2.
        assertEquals("playlistIds=1%3A2", Buffer().also { likes.body!!.writeTo(it) }.readUtf8())
    }

    @Test
    fun myVibeGeneratorPostsItsRequestToGenerateAndRefresh() {
        val api = retrofit.create(MyVibeGeneratorApi::class.java)
        val generate = api.generateRecommendedTracks(RecommendedTracksRequest()).request()
        assertEquals("POST", generate.method)
        assertEquals("https://music.test/api/recommended/tracks/generate", generate.url.toString())
        // The body text is the request's simple class name because of the stub converter. This
        // shows the request object itself is sent as the body.
        assertEquals("RecommendedTracksRequest", Buffer().also { generate.body!!.writeTo(it) }.readUtf8())
        assertEquals("https://music.test/api/recommended/tracks/refresh", api.refreshRecommendedTracks(RecommendedTracksRequest()).request().url.toString())
        // recommendedSeeds takes no argument and is sent as a GET.
        assertEquals("GET", api.recommendedSeeds().request().method)
    }
}
