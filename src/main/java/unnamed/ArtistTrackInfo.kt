/*
 * Gson-mapped holder for a url, an artist summary and a goal, with no accessors.
 */
package unnamed

import com.google.gson.annotations.SerializedName

@JavaInteropOnly
class ArtistTrackInfo {
	@SerializedName("url")
	private var url: String? = null
	@SerializedName("artist")
	private var artist: ContentSummary? = null
	@SerializedName("goal")
	private var goal: GoalInfo? = null
}
