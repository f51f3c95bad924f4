/*
 * Holds an image component's display parameters and gives them value semantics, with equality,
 * hashing and a readable dump over its eight own fields.
 */
package unnamed

import android.net.Uri

import java.util.ArrayList

class ImageParams : ComponentModel() {
    @JvmField
    var alpha: Double = 0.0
    @JvmField
    var contentAlignmentHorizontal: HorizontalAlignment? = null
    @JvmField
    var contentAlignmentVertical: VerticalAlignment? = null
    @JvmField
    var imageUrl: Uri? = null
    @JvmField
    var isVectorCompatible: kotlin.Boolean = false
    @JvmField
    var preloadRequired: kotlin.Boolean = false
    @JvmField
    var scale: ImageScale? = null
    /**
     * Compared with list equals, so the same filters in another order are not equal.
     */
    @JvmField
    var filters: ArrayList<*>? = null

    override fun equals(other: Any?): kotlin.Boolean {
        if (this !== other) {
            if (other is ImageParams) {
                val that = other
                // Alignments and scale are compared by identity, the URL and filters by equals,
                // and alpha by Double.compareTo, so NaN matches NaN while 0.0 and -0.0 differ.
                if (alpha.compareTo(that.alpha) == 0 && contentAlignmentHorizontal === that.contentAlignmentHorizontal && contentAlignmentVertical === that.contentAlignmentVertical && imageUrl == that.imageUrl && preloadRequired == that.preloadRequired && scale === that.scale && filters == that.filters && isVectorCompatible == that.isVectorCompatible) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        return StringBuilder("Image(alpha=").append(alpha).append(", contentAlignmentHorizontal=").append(contentAlignmentHorizontal).append(", contentAlignmentVertical=")
            .append(contentAlignmentVertical).append(", imageUrl=").append(imageUrl).append(", preloadRequired=").append(preloadRequired).append(", scale=")
            .append(scale).append(", filters=").append(filters).append(", isVectorCompatible=").append(isVectorCompatible).append(')').toString()
    }

    override fun hashCode(): Int {
        // Folds alpha, the horizontal and vertical alignments and the URL in multiply-by-31 steps,
        // then mixes in preloadRequired through BooleanHash.combine; scale, filters (0 when null)
        // and isVectorCompatible follow in the same way.
        val i = BooleanHash.combine((imageUrl!!.hashCode() + ((contentAlignmentVertical!!.hashCode() + ((contentAlignmentHorizontal!!.hashCode() + (alpha.hashCode() * 31)) * 31)) * 31)) * 31, preloadRequired)
        val g = filters
        return isVectorCompatible.hashCode() + ((scale!!.hashCode() + i) * 31 + (g?.hashCode() ?: 0)) * 31
    }
}
