/*
 * Holds detection, OCR and barcode results with selection, balloon, transform and barcode render
 * model, and overrides equality, hashing and printing by hand.
 */
package unnamed

import java.util.Arrays

data class DetectionState(
  val detections: List<*> = emptyList<Any?>(),
  val ocr: List<*> = emptyList<Any?>(),
  val barcodes: List<*> = emptyList<Any?>(),
  val selection: SelectionState2? = null,
  val balloon: BalloonState? = null,
  val transform: FloatArray? = null,
  val barcodeRenderModel: BarcodeRenderModel =
    BarcodeRenderModel(emptyList<Any?>(), RenderSource.Dataset, null, null, 0L),
) {
  // Barcodes and transform compare by identity; balloon takes no part in equality.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (DetectionState::class.java != other?.javaClass) return false
    other as DetectionState
    if (detections != other.detections) return false
    if (ocr != other.ocr) return false
    if (barcodes !== other.barcodes) return false
    if (selection != other.selection) return false
    if (barcodeRenderModel != other.barcodeRenderModel) return false
    if (transform !== other.transform) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash uses only detections, ocr, the selection's id, the transform's identity hash and
    // the render model; barcodes and balloon are left out, so states that are equal still hash
    // alike.
    var result = detections.hashCode() * 31
    result = (result + ocr.hashCode()) * 31
    result = (result + (if (selection != null) selection.id.hashCode() else 0)) * 31
    result = (result + (transform?.hashCode() ?: 0)) * 31
    // The render model is added last without a further multiply by 31.
    return barcodeRenderModel.hashCode() + result
  }

  /**
   * Prints the transform's contents with Arrays.toString, even though equality compares the array
   * by identity.
   */
  override fun toString(): String =
    "State(detections=$detections, ocr=$ocr, barcodes=$barcodes, selection=$selection, balloon=$balloon" +
      ", transform=${Arrays.toString(transform)}, barcodeRenderModel=$barcodeRenderModel)"
}
