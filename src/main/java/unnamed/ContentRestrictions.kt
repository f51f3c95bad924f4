/*
 * Gson-mapped holder for the "disclaimers" and "available" JSON fields, exposed read-only; each
 * stays null when the JSON omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ContentRestrictions {

    @SerializedName(value = "disclaimers")
    private var disclaimers: List<String>? = null

    @SerializedName(value = "available")
    private var available: Boolean? = null

    fun getAvailable(): Boolean? {
        return this.available
    }

    fun getDisclaimers(): List<String>? {
        return this.disclaimers
    }
}
