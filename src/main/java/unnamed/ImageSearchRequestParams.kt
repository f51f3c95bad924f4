/*
 * An immutable set of parameters for an image search request. Equality and hashing cover all six
 * fields, and the three optional fields are compared as nullable values.
 */
package unnamed

import android.graphics.RectF

class ImageSearchRequestParams(
    val imageUrl: String,
    val cameraMode: String,
    val sourceImgUrl: String?,
    val cropCoordinates: RectF?,
    val scanArea: List<*>?,
    val text: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSearchRequestParams) return false

        if (imageUrl != other.imageUrl) return false
        if (cameraMode != other.cameraMode) return false
        if (sourceImgUrl != other.sourceImgUrl) return false
        // RectF equality compares the four coordinates, so two separate rectangles with the same
        // bounds count as equal.
        if (cropCoordinates != other.cropCoordinates) return false
        if (scanArea != other.scanArea) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier hash, where a null field contributes 0. For example, with every
     * optional field null the result is ((31·h(imageUrl) + h(cameraMode))·31⁴).
     */
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + cameraMode.hashCode()
        result = 31 * result + (sourceImgUrl?.hashCode() ?: 0)
        result = 31 * result + (cropCoordinates?.hashCode() ?: 0)
        result = 31 * result + (scanArea?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageSearchRequestParams(imageUrl=$imageUrl, cameraMode=$cameraMode, sourceImgUrl=$sourceImgUrl, cropCoordinates=$cropCoordinates, scanArea=$scanArea, text=$text)"
    }
}
