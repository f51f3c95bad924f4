package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/**
 * An in-memory cache bounded by maxSize; kind 0 holds bitmaps and counts their bytes, any other
 * kind counts entries.
 */
class MemoryLimit(@JvmField val kind: Byte, maxSize: Int) : LruCache<Any, Any>(maxSize) {
    override fun sizeOf(key: Any, value: Any): Int =
        when (kind.toInt()) {
            0 -> (value as Bitmap).byteCount
            else -> 1
        }
}
