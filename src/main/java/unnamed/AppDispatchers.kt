package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers that the app's components run their work on.
 */
open class AppDispatchers {

    /** The dispatcher for background work that is no blocking I/O. */
    open fun dispatcher(): CoroutineDispatcher = Dispatchers.Default
}
