package unnamed

import android.graphics.Canvas

/**
 * An image that the memory cache holds (BitmapImage is one): its size in pixels and in bytes,
 * whether it may be shared, and how it draws itself.
 */
interface CachedValue {
    val isShareable: Boolean
    val width: Int
    val height: Int

    fun allocationSize(): Long

    fun draw(canvas: Canvas)
}
