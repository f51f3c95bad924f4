/*
 * Decides a check result from two native history queries and records the reason in resultHolder.
 * The first query reports whether the install is recent within the lookback window, and if so the
 * result is false. Otherwise a second query compares the searches made since then against
 * requiredSearches, and the result is true only when there were not enough.
 */
package unnamed

import J.N
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

class SearchHistoryCheck(
    private val searchProvider: SearchProvider,
    private val resultHolder: ResultHolder
) {
    suspend operator fun invoke(): Boolean {
        val historyService = searchProvider.historyService
        // The window starts lookbackDays before now, for example 7 days gives now minus 604800000
        // ms.
        val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(SearchConfig.lookbackDays)

        // The native history queries report their results through the callbacks
        val isNew = suspendCoroutine<Boolean> { continuation ->
            val callback = InstallCheckCallback()
            callback.continuation = continuation
            NativeBridge.ensureReady()
            N.VIJJOOZ(1, historyService.nativePointer, since, callback, "", false)
        }

        // A recent install returns early, so the search-count query runs only for older installs.
        if (isNew) {
            resultHolder.reason = "recent_install"
            return false
        }

        val requiredSearches = SearchConfig.requiredSearches
        val isEnough = suspendCoroutine<Boolean> { continuation ->
            val callback = SearchCountCallback(resultHolder, requiredSearches, continuation)
            N.VJJOOZ(historyService.nativePointer, since, callback, "", true)
        }
        resultHolder.reason = if (isEnough) "enough_searches" else "not_enough_searches"
        // The result is inverted: true means the searches fell short.
        return !isEnough
    }
}
