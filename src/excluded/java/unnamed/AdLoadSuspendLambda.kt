/*
 * Runs one ad-loading step as a two-argument suspend lambda whose body is fixed by kind. Calling
 * invoke builds a fresh instance and starts it with invokeSuspend(Unit). The first pass sets
 * started and passes the instance itself as the continuation to either fetchNetworks or load. When
 * that call resumes it, the second pass rethrows a failure or hands the value back. create and
 * invoke only ever produce kind 0 or kind 1, so any other kind takes the loader path.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import yads.AdRequest

// Suspend lambda with two bodies picked by [kind]: 0 fetches the networks of the
// placement that matches the current template, any other value hands the request
// to the ad loader.
class AdLoadSuspendLambda(
    val host: AdHost,
    val request: AdRequest,
    completion: Continuation?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the first pass; it is set before the suspending call so that the resume re-entry
     * takes the pass-through branch instead of fetching again.
     */
    var started = false

    /**
     * Kind 0 stays 0 and every other kind becomes 1, which invokeSuspend handles the same as its
     * else branch.
     */
    override fun create(value: Any?, completion: Continuation): Continuation =
        when (kind.toInt()) {
            0 -> AdLoadSuspendLambda(host, request, completion, 0)
            1 -> AdLoadSuspendLambda(host, request, completion, 1)
            else -> AdLoadSuspendLambda(host, request, completion, 1)
        }

    /**
     * Each call gets a new instance with started false, so repeated invocations never share
     * progress; the scope argument is ignored.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val c = completion as Continuation?
        return when (kind.toInt()) {
            0 -> AdLoadSuspendLambda(host, request, c, 0).invokeSuspend(Unit)
            1 -> AdLoadSuspendLambda(host, request, c, 1).invokeSuspend(Unit)
            else -> AdLoadSuspendLambda(host, request, c, 1).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val component = host.playback
                    val adInstance = component.primary as TemplateStore
                    // Set before fetchNetworks runs, because fetchNetworks may resume this same
                    // object and must land in the second branch.
                    started = true
                    val placementId = adInstance.config.placement.id
                    // If no placement has the current template's id, this returns null without
                    // fetching.
                    return request.placements.firstOrNull { it.id == placementId }
                        ?.let { entry ->
                            val networks = entry.networks
                            // Non-banner templates fetch with null params; a banner whose params
                            // are null skips the fetch and yields null.
                            if (adInstance.type !== AdType.BANNER) {
                                component.fetchNetworks(null, networks, this)
                            } else {
                                val bannerParams = adInstance.config.banner.params as BannerParams?
                                bannerParams?.let { component.fetchNetworks(it, networks, this) }
                            }
                        }
                }
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val component = host.component
                    started = true
                    // The loader's return value, whether a result or the coroutine suspension
                    // marker, goes straight back to the caller.
                    return component.load(request, this)
                }
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
