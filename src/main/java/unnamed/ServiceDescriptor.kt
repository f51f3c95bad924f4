/*
 * Holds service metadata read by Gson: each private nullable field is filled from the JSON key
 * named in its SerializedName and stays null when that key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ServiceDescriptor {
    @SerializedName("slug") private var slug: String? = null
    @SerializedName("name") private var name: String? = null
    @SerializedName("compactName") private var compactName: String? = null
    @SerializedName("shortSlug") private var shortSlug: String? = null
    @SerializedName("logo") private var logo: String? = null
    @SerializedName("logoBackgroundColor") private var logoBackgroundColor: String? = null
    @SerializedName("themeColor") private var themeColor: String? = null
    @SerializedName("availableFeatures") private var availableFeatures: List<String>? = null
}
