package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/** Static forms of kotlinx's scope functions for the callers that name them so. */
object CoroutineScopes {
    /** Cancels the scope's job and so every coroutine launched in it. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) {
        scope.cancel(cause)
    }
}
