package unnamed

import java.io.File
import java.io.InputStream

/** Writes a stream to a file, as StickerSaveCallback saves an encoded sticker image. */
object FileWriter2 {
    /**
     * Copies all of [input] into [file], replacing what the file held, and closes both streams.
     * An IOException is not declared, so Java callers don't catch it.
     */
    @JvmStatic
    fun write(input: InputStream, file: File) {
        input.use { source ->
            file.outputStream().use { sink -> source.copyTo(sink) }
        }
    }
}
