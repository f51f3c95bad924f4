/*
 * Gson target holding an optional genre list read from the "genres" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GenreListDto {
  @SerializedName("genres") private var genres: List<Genre>? = null
}
