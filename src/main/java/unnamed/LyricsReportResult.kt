/*
 * Gson DTO for the "status" field; private, defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LyricsReportResultDto(@SerializedName(value = "status") private val status: String? = null)
