/*
 * Gson maps the JSON keys values and error onto these fields; a missing key leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ValuesResponse : ValuesPayload {

    @SerializedName("values")
    val values: ValuesActionV2? = null

    @SerializedName("error")
    val error: ResponseError? = null


}
