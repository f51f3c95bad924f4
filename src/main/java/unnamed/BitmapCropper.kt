/*
 * Crops a bitmap to a rectangle by running RectCropTask on the configured context and returning
 * its Result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class BitmapCropper {

    /**
     * Must be set before crop is called; otherwise the !! throws.
     */
    var dispatcher: CoroutineContext? = null

    suspend fun crop(bitmap: Bitmap, rect: RectF): Result<Bitmap> =
        withContext(dispatcher!!, RectCropTask(rect, bitmap, null))
}
