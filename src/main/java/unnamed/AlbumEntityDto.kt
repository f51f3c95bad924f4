/*
 * Gson-mapped config holding optional album data from the "data" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class AlbumEntityDto(
   @SerializedName("data")
   private val data: AlbumData? = null,
) : TypedConfig()
