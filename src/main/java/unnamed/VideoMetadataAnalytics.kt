/*
 * Gson-mapped analytics record of a video's uri and format, both required.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ru.yandex.video.m3.data.Format

internal data class VideoMetadataAnalytics(
   @SerializedName("uri")
   private val uri: String,
   @SerializedName("format")
   private val format: Format,
)
