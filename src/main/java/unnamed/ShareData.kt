package unnamed

import kotlinx.serialization.Serializable

/**
 * A serializable pair of strings; both fields are required and have no default.
 */
@Serializable
data class ShareData(
    /** Тип payload-а. */
    var type: String,
    /** Данные payload-а. */
    var data: String,
)
