/*
 * Identifies a track by id, track id and content type; its label is the id.
 */
package unnamed

data class TrackIdentity(
    val id: String,
    val trackId: String,
    val contentType: ContentType,
) : CommonUtils6() {
    override fun getLabel() = id

    override fun toString() = "Track(id=$id, trackId=$trackId, contentType=$contentType)"
}
