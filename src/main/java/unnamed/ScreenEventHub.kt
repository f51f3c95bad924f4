package unnamed

import kotlinx.coroutines.channels.Channel

/** A screen's event channel: actions are sent in as events, the screen receives them in order. */
open class ScreenEventHub {
    val events: Channel<Any> = Channel(Channel.UNLIMITED)
}
