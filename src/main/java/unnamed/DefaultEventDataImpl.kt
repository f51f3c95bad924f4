/*
 * A concrete subclass that passes name and flags unchanged to DefaultEventData.
 */
package unnamed

import ru.yandex.video.m3.player.impl.tracking.event.DefaultEventData

class DefaultEventDataImpl(name: String, flags: Int) : DefaultEventData(name, flags)
