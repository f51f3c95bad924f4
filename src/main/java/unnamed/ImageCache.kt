/*
 * Stores background images as files under the app's background_images directory and keeps decoded
 * bitmaps in a memory cache keyed by id. Every path goes through getFileForId, which rejects
 * unsafe ids, unknown extensions and paths that resolve outside the directory. An id is kept as
 * either a png or a jpg file. saveImage commits the new one from a checked temporary file, and
 * remove clears both files and the memory entry. Writes and removals are synchronized on the
 * instance; reads are not.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.max

class ImageCache {
  /**
   * Must be assigned before any file call, since reading a lateinit property earlier throws.
   */
  lateinit var context: Context
  lateinit var diskStore: ImageLoader3
  lateinit var memoryCache: MemoryLimit
  var lastUpdate: Long = 0

  fun generateId(): String = UUID.randomUUID().toString()

  @Synchronized
  fun remove(id: String) {
    FileUtils.delete(getFileForId(id, PNG))
    FileUtils.delete(getFileForId(id, JPG))
    memoryCache.remove(id)
  }

  /**
   * The PNG is preferred, and the JPG path is returned without a check that it exists, so callers
   * test exists() themselves.
   */
  fun getImageFile(id: String): File? {
    val file = getFileForId(id, PNG)
    return if (file!!.isFile) {
      file
    } else {
      getFileForId(id, JPG)
    }
  }

  fun getFileForId(id: String, extension: String): File? {
    val directory = getImageDir()
    if (!isSafeId(id)) {
      ErrorReporter3.report("Invalid background image id")
      return null
    }
    val safeDirectory = directory.canonicalFile
    if (extension != JPG && extension != PNG) {
      ErrorReporter3.report("Invalid image extension")
      return null
    }

    // For example, id abc with png resolves to background_images/abc.png; a canonical parent other
    // than the directory means the name escaped it.
    var file = File(safeDirectory, Strings.concat(id, ".", extension))
    file = file.canonicalFile
    if (file.parentFile != safeDirectory) {
      ErrorReporter3.report("Background image path escapes its directory")
      return null
    }
    return file
  }

  fun getImageDir(): File {
    val absolutePath = context.filesDir.absolutePath
    val file = File(absolutePath, "background_images")
    file.mkdirs()
    return file
  }

  fun decodeScaled(width: Int, height: Int, id: String): Bitmap? {
    if (!isSafeId(id)) {
      return null
    }
    val file = getImageFile(id)
    if (!file!!.exists()) {
      return null
    }
    val filePath = file.absolutePath
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath, options)
    options.inJustDecodeBounds = false
    val imageWidth = options.outWidth
    val imageHeight = options.outHeight
    var inSampleSize = 1
    // Worked example: a 4000x3000 image for a 1000x1000 target wants max(4, 3) = 4, and a
    // 2500x1000 image wants 3, which rounds up to 4. Zero or unknown sizes leave the value at 1,
    // so the image is decoded at full size.
    if (imageWidth > 0 && imageHeight > 0 && width > 0 && height > 0) {
      val wantedSampleSize =
        max(
          imageWidth / width + (if (imageWidth % width != 0) 1 else 0),
          imageHeight / height + (if (imageHeight % height != 0) 1 else 0),
        )
      // Smallest power of two not below the wanted ratio, capped before it overflows
      while (inSampleSize < wantedSampleSize) {
        if (inSampleSize > 1073741823) {
          inSampleSize = Int.MAX_VALUE
          break
        }
        inSampleSize *= 2
      }
    }
    options.inSampleSize = inSampleSize
    val bitmap = BitmapFactory.decodeFile(filePath, options)
    return bitmap
  }

  fun getCachedBitmap(id: String): Bitmap? {
    if (!isSafeId(id)) {
      return null
    }
    var bitmap: Bitmap? = null
    val file = getImageFile(id)
    if (!file!!.exists()) {
      return null
    }
    // The file is checked before the cache, so an id whose file is gone returns null even while a
    // bitmap is still cached.
    val cached = memoryCache.get(id) as Bitmap?
    if (cached != null) {
      return cached
    }
    bitmap = BitmapFactory.decodeFile(file.absolutePath)
    if (bitmap != null) {
      memoryCache.put(id, bitmap)
    }
    return bitmap
  }

  @Synchronized
  fun saveImage(id: String, bitmap: Bitmap, shouldRemoveOld: Boolean) {
    val dir = getImageDir()
    val filter = ImageFileFilter(0)
    filter.cache = this
    Logger6.logDiskAccess()
    val oldFiles = dir.listFiles(filter)
    if (oldFiles != null) {
      for (oldFile in oldFiles) {
        // Files matched by the filter tied to this cache are deleted first, and each failed delete
        // is ignored.
        runCatching { FileUtils.delete(oldFile) }
      }
    }
    // True selects PNG and evicts the cached bitmap; false selects JPEG and caches the given
    // bitmap.
    val extension = if (shouldRemoveOld) PNG else JPG
    val compressFormat =
      if (shouldRemoveOld) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    val file = getFileForId(id, extension)
    // The image is written to a temporary file, checked to decode and only then moved into place
    val temporaryFile = File.createTempFile("$id.", ".tmp", getImageDir())
    try {
      FileOutputStream(temporaryFile).use { out ->
        if (!bitmap.compress(compressFormat, 100, out)) {
          throw IllegalStateException("Failed to encode image")
        }
      }
      val filePath = temporaryFile.absolutePath
      val decodable =
        try {
          val options = BitmapFactory.Options()
          options.inJustDecodeBounds = true
          BitmapFactory.decodeFile(filePath, options)
          // Only the bounds are read, so the check allocates no pixels; a zero width or height
          // counts as undecodable.
          options.outWidth > 0 && options.outHeight > 0
        } catch (decodeError: Exception) {
          false
        }
      if (!decodable) {
        throw IllegalStateException("Encoded image cannot be decoded")
      }
      // After the rename, the file with the other extension is deleted so that one file per id
      // remains. If that delete or the cache update fails, the committed file is deleted too and
      // the error is rethrown.
      if (temporaryFile.renameTo(file!!)) {
        try {
          FileUtils.delete(
            getFileForId(
              id,
              if (shouldRemoveOld) JPG else PNG,
            )
          )

          if (!shouldRemoveOld) {
            memoryCache.put(id, bitmap)
          } else {
            memoryCache.remove(id)
          }
        } catch (updateError: Exception) {
          runCatching { FileUtils.delete(file) }
          throw updateError
        }
      } else {
        throw IllegalStateException("Failed to commit image file")
      }
    } finally {
      // Runs on every path; after a successful rename, the temporary name no longer refers to the
      // image.
      FileUtils.delete(temporaryFile)
    }
  }

  companion object {
    private val JPG = "jpg"
    private val PNG = "png"

    @JvmStatic
    fun isSafeId(id: String): Boolean {
      return !id.isBlank() &&
          id != "." &&
          id != ".." &&
          !id.contains(File.separatorChar, false) &&
          !id.contains('/', false) &&
          !id.contains('\\', false) &&
          !id.contains('\u0000', false)
    }

    @JvmStatic
    fun putImage(cache: ImageCache, id: String, bitmap: Bitmap) {
      cache.saveImage(id, bitmap, false)
    }
  }
}
