/*
 * Gson DTO for the JSON "type" field, null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConcertEventInfoDto(@SerializedName(value = "type") val type: String?)
