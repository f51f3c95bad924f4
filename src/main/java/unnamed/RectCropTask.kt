package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work of BitmapCropper.crop on its dispatcher: cuts the rectangle (in the bitmap's pixels) out
 * of the bitmap. A rectangle that leaves the bitmap gives a failure instead of a bitmap.
 */
class RectCropTask(
    private val rect: RectF,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Bitmap> {
    override suspend fun invoke(scope: CoroutineScope): Result<Bitmap> = runCatching {
        Bitmap.createBitmap(bitmap, rect.left.toInt(), rect.top.toInt(), rect.width().toInt(), rect.height().toInt())
    }
}
