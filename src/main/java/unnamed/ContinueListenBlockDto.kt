/*
 * Gson-mapped block with id, type and data fields, each nullable since the JSON may omit them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ContinueListenBlockDto(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "data")
    val data: ContinueListenBlockEntities?,
) : BlockDto
