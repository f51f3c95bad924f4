/*
 * Gson fills the private, nullable "data" field from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponseDto {
    @SerializedName(value = "data")
    private var data: ResponseData? = null
}
