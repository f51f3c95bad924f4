package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why a satellite's music state is an error; the order pairs with the names in LazyValueSupplier. */
@Serializable
@SerialName("com.yandex.iot.music.js.SatelliteMusicStateError")
enum class MusicErrorKind {
    UNKNOWN_ERROR,
    BACKEND_ERROR,
    NOT_SUPPORTED,
    NOT_INITIATED,
}
