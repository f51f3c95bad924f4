/*
 * Pairs a detected QR data model with its output points.
 */
package unnamed

data class QrDetected(
    var qrDataModels: QrDataModel,
    var outputPoints: List<Any>
)
