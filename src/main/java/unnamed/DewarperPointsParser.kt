/*
 * Reads four document corner points from a JSON stream and scales them from relative coordinates
 * to pixels. parse wraps the stream in a UTF-8 JsonReader, closes it after use and delegates to
 * readPoints. readPoints walks into cbirdaemon, then the first documentEdges element, then its
 * coordinates array. imageWidth and imageHeight must be set before parsing, because when left at 0
 * they scale every point to (0, 0).
 */
package unnamed

import android.graphics.Point
import android.util.JsonReader
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.text.Charsets

class DewarperPointsParser : StreamParser<ImageDewarperPoints> {

    var imageWidth: Int = 0
    var imageHeight: Int = 0

    override fun parse(input: InputStream): ImageDewarperPoints {
        JsonReader(InputStreamReader(input, Charsets.UTF_8)).use {
            return readPoints(it)
        }
    }

    fun readPoints(reader: JsonReader): ImageDewarperPoints {
        // Points not found in the input keep their default Point, so missing keys or a short
        // coordinates list yield zeros rather than an error.
        val imageDewarperPoints = ImageDewarperPoints(Point(), Point(), Point(), Point())
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if ("cbirdaemon" == name) {
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    if ("documentEdges" == _name) {
                        reader.beginArray()
                        if (reader.hasNext()) {
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val __name = reader.nextName()
                                if ("coordinates" == __name) {
                                    var index = 0
                                    reader.beginArray()
                                    while (reader.hasNext()) {
                                        reader.beginArray()
                                        // Coordinates are relative; scale them to the image size
                                        val x = (reader.nextDouble() * imageWidth).toInt()
                                        val y = (reader.nextDouble() * imageHeight).toInt()
                                        // Pairs are assigned in order to top-left, top-right,
                                        // bottom-right and bottom-left, and any fifth or later
                                        // pair is read but ignored. With a width of 800, an x of
                                        // 0.25 gives 200, and toInt truncates toward zero.
                                        when (index++) {
                                            0 -> imageDewarperPoints.topLeft.set(x, y)
                                            1 -> imageDewarperPoints.topRight.set(x, y)
                                            2 -> imageDewarperPoints.bottomRight.set(x, y)
                                            3 -> imageDewarperPoints.bottomLeft.set(x, y)
                                        }
                                        reader.endArray()
                                    }
                                    reader.endArray()
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endObject()
                        }
                        // Only the first documentEdges entry is parsed. The rest are skipped so
                        // that endArray finds the reader at the end of the array.
                        while (reader.hasNext()) {
                            reader.skipValue()
                        }
                        reader.endArray()
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return imageDewarperPoints
    }

}
