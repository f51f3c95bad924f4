/*
 * Serializable batch of performance events with version, source and optional user or device
 * identifiers.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class PerfBatchDto(
    val version: String,
    val from: String,
    val deviceid: String?,
    val puid: String?,
    val vpuid: String?,
    val yandexuid: String?,
    val events: List<PerfEventDto>,
)
