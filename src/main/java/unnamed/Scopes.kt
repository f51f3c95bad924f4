package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.job
import kotlinx.coroutines.plus
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scopes under one name: made from a context or a job, named, narrowed to a dispatcher,
 * given a child job, cancelled, and a flow's state held in one.
 */
object Scopes {
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic fun of(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic fun fromJob(job: Job): CoroutineScope = CoroutineScope(job)

    @JvmStatic fun named(name: String, context: CoroutineContext): CoroutineScope = CoroutineScope(context + CoroutineName(name))

    @JvmStatic fun withDispatcher(scope: CoroutineScope, dispatcher: CoroutineDispatcher): CoroutineScope = scope + dispatcher

    /** A scope whose job is a child of scope's: cancelling scope cancels it, not the other way round. */
    @JvmStatic fun child(scope: CoroutineScope): CoroutineScope =
        scope + SupervisorJob(scope.coroutineContext[Job])

    @JvmStatic fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)
}
