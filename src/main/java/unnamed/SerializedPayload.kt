/*
 * Holds a details map and an extra string that Gson maps to the names "details" and "extra"; the
 * no-argument constructor leaves both null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class SerializedPayload {
    constructor() : this(null, null)
    constructor(extra: String?, details: Map<String, Any>?) {
        this.details = details
        this.extra = extra
    }

    @SerializedName("details")
    private val details: Map<String, Any>?

    @SerializedName("extra")
    private val extra: String?
}
