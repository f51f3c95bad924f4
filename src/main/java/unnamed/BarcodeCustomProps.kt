/*
 * Serializable barcode settings: format, encoded value, corner radius and padding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BarcodeCustomProps(
    val format: String,
    val value: String,
    val cornerRadius: Int,
    val padding: Int
)
