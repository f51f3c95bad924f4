/*
 * Exercises ImageCache with a real Bitmap: it saves one id as JPEG and then as PNG, reads the
 * image back from disk and from memory, and removes it. The context and the MemoryLimit memory
 * cache are set on the cache before any call. The end checks that ids with path characters get
 * nothing back.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageCacheTest {

    @Test
    fun savesFindsAndRemovesImagesUnderSafeIdsOnly() {
        val cache = ImageCache()
        cache.context = RuntimeEnvironment.getApplication()
        cache.memoryCache = MemoryLimit(0, 1 shl 20)
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)

        // The third argument false stores the image as img.jpg; true, below, stores it as img.png.
        cache.saveImage("img", bitmap, false)
        assertEquals("img.jpg", cache.getImageFile("img")!!.name)
        assertSame(bitmap, cache.getCachedBitmap("img"))

        // Saved again as PNG: the JPG goes and the memory entry is evicted.
        cache.saveImage("img", bitmap, true)
        assertEquals("img.png", cache.getImageFile("img")!!.name)
        assertFalse(File(cache.getImageDir(), "img.jpg").exists())
        assertNull(cache.memoryCache.get("img"))

        cache.remove("img")
        // After remove, getImageFile still returns a File, but one that no longer exists.
        assertFalse(cache.getImageFile("img")!!.exists())
        // An id with a parent-directory step gets no bitmap, and isSafeId returns false for an id
        // containing a slash.
        assertNull(cache.getCachedBitmap("../img"))
        assertFalse(ImageCache.isSafeId("a/b"))
    }
}
