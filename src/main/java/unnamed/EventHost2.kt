package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A host whose events HostSuspendAction emits. (EventHost, with an emitter and listeners, is
 * another class of the same name.)
 */
interface EventHost2 {
    val events: MutableSharedFlow<Any>
}
