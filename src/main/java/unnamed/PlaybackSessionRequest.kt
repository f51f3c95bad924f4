/*
 * Gson request body holding a queue, a starting track, prior sessions and whether tracks come back
 * in the response.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlaybackSessionRequest(
    @SerializedName("queue")
    private val queue: List<String>,

    @SerializedName("includeTracksInResponse")
    private val includeTracksInResponse: Boolean,

    @SerializedName("trackToStartFrom")
    private val trackToStartFrom: String,

    @SerializedName("sessions")
    private val sessions: ArrayList<PlaybackSession>
) {
    /**
     * Always sent as true; the nullable fields below are left out of the JSON under Gson's default
     * null handling.
     */
    @SerializedName("includeWaveModel")
    private val includeWaveModel: Boolean = true

    @SerializedName("clientRemoteType")
    private val clientRemoteType: String? = null

    @SerializedName("incognito")
    private val incognito: Boolean? = null

    @SerializedName("allowExplicit")
    private val allowExplicit: Boolean? = null
}
