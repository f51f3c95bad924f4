package unnamed

import java.io.File
import java.io.FileFilter

/**
 * Picks the files of an image directory that ImageCache deletes before it saves an image (kind
 * 0): temporary files of a write that was not finished, made before the cache was.
 */
class ImageFileFilter(@JvmField val kind: Byte) : FileFilter {
    lateinit var cache: ImageCache

    override fun accept(file: File): Boolean =
        file.isFile && file.name.endsWith(".tmp") && file.lastModified() < cache.lastUpdate
}
