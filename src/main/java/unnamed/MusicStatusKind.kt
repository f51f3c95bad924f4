package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Playback status of a satellite's music; the order pairs with the names in LazyValueSupplier. */
@Serializable
@SerialName("com.yandex.iot.music.js.SatelliteMusicStateStatus")
enum class MusicStatusKind {
    PLAY,
    PAUSE,
    ERROR,
}
