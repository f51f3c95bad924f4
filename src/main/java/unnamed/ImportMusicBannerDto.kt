/*
 * Gson DTO with one optional showPolicy string, left null when absent from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ImportMusicBannerDto(
  @SerializedName("showPolicy")
  private val showPolicy: String? = null
) {
  override fun toString(): String = "ImportMusicBannerDataDto(showPolicy=$showPolicy)"
}
