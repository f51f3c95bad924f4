/*
 * Gson config whose optional "data" JSON field fills data, which defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MixEntityDto(
    @SerializedName(value = "data")
    private val data: MixEntityData? = null
) : TypedConfig()
