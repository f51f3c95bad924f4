/*
 * Gson model of a dashboard id and a station list, equal when both match; the hash is 31 times the
 * id's hash plus the list's, with null counting as 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Recommendations {

    @SerializedName("dashboardId")
    private val dashboardId: String? = null

    @SerializedName("stations")
    private val stations: List<Any>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Recommendations) return false

        return if (dashboardId != other.dashboardId) false else stations == other.stations
    }

    override fun hashCode(): Int {
        val result = dashboardId?.hashCode() ?: 0
        return result * 31 + (stations?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Recommendations(dashboardId=$dashboardId, stations=$stations)"
    }
}
