/*
 * Loads native ads for feed ad units in batches, maps each loaded ad to its unit and publishes
 * loading events. The events go to a shared flow, and lastEvents keeps the latest event for each
 * key. loadAds runs with a session and a feed state and checks isCurrent after each suspension, so
 * a load whose session was replaced or cleared by reset stops changing shared maps. Failures go to
 * reportError, which only logs codes 3 and 4 and reports all others.
 */
package unnamed

import com.yandex.mobile.ads.nativeads.NativeAd
import java.util.IdentityHashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow

class FeedAdsLoader(
    primarySettings: FeedSettings,
    secondarySettings: FeedSettings,
    val adsLoader: AdsLoader,
) {
    var identityCache: IdentityHashMap<Any, Any>? = null
    val events = MutableSharedFlow<Any>()
    val lastEvents = LinkedHashMap<Any?, Any>()
    val loadedAds = HashMap<NativeAd, String>()
    val adUnitCounters = HashMap<String, Int>()
    val adUnitPositions = LinkedHashMap<String, Int>()
    val sessions = LinkedHashMap<String, AdsSession>()

    fun reset() {
        // The sessions are copied before clearing so that the map is already empty when the jobs
        // are cancelled, and isCurrent fails for any load still running.
        val current = sessions.values.toList()
        sessions.clear()
        for (session in current) {
            session.job().cancel(null)
        }
        lastEvents.clear()
        loadedAds.clear()
    }

    /**
     * Returns the first matching ad in HashMap iteration order, which is unspecified; a null unit
     * matches any ad.
     */
    fun findAd(adUnitId: String?): NativeAd? {
        for ((ad, unitId) in loadedAds) {
            if (adUnitId == null || unitId == adUnitId) {
                return ad
            }
        }
        return null
    }

    fun countAds(adUnitId: String): Int = loadedAds.values.count { it == adUnitId }

    fun isCurrent(adUnitId: String, session: AdsSession, state: AdsFeedState): Boolean =
        sessions[adUnitId] === session && session.state() === state

    suspend fun loadAds(adUnitId: String, session: AdsSession, state: AdsFeedState) {
        val started = AdsLoadingStarted(adUnitId)
        lastEvents[started.key()] = started
        events.emit(started)

        var lastPostsCount = state.postsCount()
        // The first pass asks for every slot still free, e.g. max 10 with 0 loaded gives carry 10.
        var carry = (state.maxAdsCount() - countAds(adUnitId)).coerceAtLeast(0)
        if (!isCurrent(adUnitId, session, state)) return

        // Loads ads in batches of at most 9 while the feed still has free ad slots.
        while (true) {
            // New posts since the last pass plus the carried shortfall. Continuing the example:
            // batch 9 and carry 1, then batch 1 and carry 0, then needed 0 ends the loop.
            val needed = state.postsCount() - lastPostsCount + carry
            lastPostsCount = state.postsCount()
            val free = (state.maxAdsCount() - countAds(adUnitId)).coerceAtLeast(0)
            val batch = min(free, min(needed, 9))
            if (batch == 0) break
            carry = needed - batch

            Loggers.get("main").event(
                "morda feed ads loading started",
                mapOf("ad_unit_id" to adUnitId, "ad_posts_count" to batch),
            )
            val result = adsLoader.loadAds(adUnitId, batch)
            // Throws CancellationException if the job was cancelled during the load, for example
            // by reset.
            coroutineContext.ensureActive()
            if (!isCurrent(adUnitId, session, state)) return

            val ads = result.getOrNull()
            // A success with no ads counts as a failure with code 4, which reportError only logs.
            if (ads.isNullOrEmpty()) {
                val error = result.exceptionOrNull()
                    ?: AdsLoadingException(4, "No native ads returned", adUnitId)
                val failed = AdsLoadingFailed(adUnitId, error)
                if (isCurrent(adUnitId, session, state)) {
                    session.finish(null)
                    lastEvents[failed.key()] = failed
                    events.emit(failed)
                }
                coroutineContext.ensureActive()
                reportError(error)
                return
            }

            Loggers.get("main").event(
                "morda feed ads loading finished",
                mapOf(
                    "ad_unit_id" to adUnitId,
                    "ad_posts_count" to batch.toString(),
                    "native_ads_info" to ads.map { it.adInfo }.toString(),
                    "ad_types" to ads.map { it.adType.value },
                    "creative_ids" to ads.map { ad -> ad.adInfo.creatives.mapNotNull { it.creativeId } },
                ),
            )
            // take caps the stored ads at the requested count if the loader returns more.
            for (ad in ads.take(batch)) {
                loadedAds[ad] = adUnitId
            }
            if (!isCurrent(adUnitId, session, state)) return
        }

        val finished = AdsLoadingFinished(adUnitId)
        if (isCurrent(adUnitId, session, state)) {
            session.finish(null)
            lastEvents[finished.key()] = finished
            events.emit(finished)
        }
    }

    /**
     * Failures are reported here, but the result is still returned to the caller.
     */
    suspend fun fetchAd(adUnitId: String, key: String): Result<Any?> {
        val result = adsLoader.fetchAd(adUnitId, key)
        val error = result.exceptionOrNull()
        if (error != null) {
            reportError(error)
        }
        return result
    }

    fun reportError(e: Throwable) {
        val nonCriticalCodes = setOf(3, 4)
        // Codes 3 and 4 are only logged. Any other error is reported, logged and triggers
        // DebugAssert.fail.
        if (e is AdsLoadingException && e.code() in nonCriticalCodes) {
            Loggers.get("main").error("morda feed ads loading non critical error", e)
            return
        }
        ErrorReporter.report(
            "morda_feed_ads",
            "morda_feed_ads_error",
            "morda_feed_ads: ads loading failed",
            null,
            ThrowableDetails(e, 3),
        )
        Loggers.get("main").error("morda feed ads loading failed", e)
        DebugAssert.fail()
    }
}
