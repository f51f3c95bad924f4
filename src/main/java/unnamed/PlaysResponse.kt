/*
 * Gson target holding the play items read from the plays key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlaysResponse(@SerializedName("plays") private val plays: ArrayList<PlayItem>)
