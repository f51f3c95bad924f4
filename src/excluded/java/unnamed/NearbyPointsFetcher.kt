/*
 * Works as a one-argument suspend lambda: invoke builds a fresh copy through create and starts it
 * with Unit, and invokeSuspend either starts the lookup or, when resumed, takes the lookup result
 * passed back in. hasResumed is the only state kept across the suspension. On the first pass it is
 * set before the suspending call, so the resumed pass goes straight to mapping the result. Both
 * kinds end by wrapping the found points, or return null when nothing was found.
 */
package unnamed

import android.graphics.PointF
import java.util.Collections

/**
 * Looks up the points between [start] and [end] through [source]. Type 0 asks the source for a list,
 * any other type asks its points API for a single point.
 */
class NearbyPointsFetcher(
    @JvmField val source: PointSource,
    @JvmField val start: FloatPoint,
    @JvmField val end: FloatPoint,
    completion: CoroutineContinuation?,
    @JvmField val fetchType: Byte,
) : SuspendLambdaWithArity(1, completion), Function1<Any?, Any?> {
    // Set once the lookup has been started; the next call resumes with its result.
    @JvmField
    var hasResumed: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        when (fetchType.toInt()) {
            0 -> {
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                if (hasResumed) {
                    if (!hasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    hasResumed = true
                    // Passing this as the continuation means a suspension returns
                    // COROUTINE_SUSPENDED now, and the list arrives later as the result argument
                    // of a second invokeSuspend call.
                    outcome = source.loadPointsBetween(start, end, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val points = outcome as List<*>
                // An empty list collapses to null, so callers get null rather than an empty
                // wrapper.
                val list = if (points.isEmpty()) null else points
                return if (list != null) ListWrappers.wrap(list) else null
            }
            else -> {
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                if (hasResumed) {
                    if (!hasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val api = source.pointsApi
                    val zoomLevel = start.zoomLevel
                    // The API takes the end point before the start point, and only start's zoom
                    // level is passed, so end's zoom level is ignored.
                    val endPoint = PointF(end.x, end.y)
                    val startPoint = PointF(start.x, start.y)
                    hasResumed = true
                    outcome = api.fetchPoints(zoomLevel, endPoint, startPoint, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null point from the API yields null; otherwise the single point is wrapped as
                // a one-element list.
                val point = outcome as NearbyPoint?
                return if (point != null) ListWrappers.wrap(Collections.singletonList(point)) else null
            }
        }
    }

    override fun create(completion: CoroutineContinuation?): CoroutineContinuation =
        when (fetchType.toInt()) {
            // Any fetchType other than 0 becomes 1 in the copy, which still selects the
            // single-point branch.
            0 -> NearbyPointsFetcher(source, start, end, completion, 0)
            else -> NearbyPointsFetcher(source, start, end, completion, 1)
        }

    override fun invoke(p1: Any?): Any? =
        when (fetchType.toInt()) {
            // p1 is the caller's continuation, and the new copy starts with hasResumed false.
            0 -> (create(p1 as CoroutineContinuation?) as NearbyPointsFetcher).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineContinuation?) as NearbyPointsFetcher).invokeSuspend(Unit)
        }
}
