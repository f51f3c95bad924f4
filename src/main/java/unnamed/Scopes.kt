package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scopes under one name: a named scope of a context and a scope with a child job.
 */
object Scopes {
    @JvmStatic fun named(name: String, context: CoroutineContext): CoroutineScope = CoroutineScope(context + CoroutineName(name))

    /** A scope whose job is a child of scope's: cancelling scope cancels it, not the other way round. */
    @JvmStatic fun child(scope: CoroutineScope): CoroutineScope =
        scope + SupervisorJob(scope.coroutineContext[Job])
}
