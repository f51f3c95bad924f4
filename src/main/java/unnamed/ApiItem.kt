/*
 * Gson models: a named item whose nested data holds a raw JsonObject.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ApiItem (
	@SerializedName("name")
	val name: String?,
	@SerializedName("dWl")
	val data: ApiData?

)

class ApiData (
	@SerializedName("dWi")
	val data: JsonObject?
)
