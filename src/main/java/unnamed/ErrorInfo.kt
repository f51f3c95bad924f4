/*
 * Gson-mapped error payload with reason, title, description and linked details; each field stays
 * null when its key is absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ErrorInfo
{
    @SerializedName("reason")
    private val reason: String? = null

    @SerializedName("title")
    private val title: String? = null

    @SerializedName("description")
    private val description: String? = null

    @SerializedName("details")
    private val details: LinkData? = null
}
