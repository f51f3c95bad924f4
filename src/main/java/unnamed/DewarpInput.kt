package unnamed

import android.graphics.Bitmap
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints

/**
 * Bundles a bitmap with its dewarper points and a flag saying whether it is already dewarped.
 */
internal class DewarpInput(
    val bitmap: Bitmap,
    val points: ImageDewarperPoints,
    val isDewarped: Boolean
) {
    /**
     * Equality delegates to Bitmap and ImageDewarperPoints equals for the first two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DewarpInput) return false

        if (bitmap != other.bitmap) return false
        if (points != other.points) return false
        if (isDewarped != other.isDewarped) return false

        return true
    }

    /**
     * Combines the same three fields as equals, so equal inputs hash alike.
     */
    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + isDewarped.hashCode()
        return result
    }
}
