/*
 * Holds the list Gson fills from a JSON "cities" array, which is null when that array is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CitiesResponse {
    @SerializedName("cities")
    private var cities: List<City>? = null
}
