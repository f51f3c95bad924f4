package unnamed

/**
 * Records a track's source, source key and optional batch id.
 */
data class AdditionalInfoTrack(
    val source: TrackSource,
    val sourceKey: Int,
    val batchId: String?,
) : FlowEventTrack {

    override fun toString(): String {
        return "AdditionalInfoTrack(source=$source, sourceKey=$sourceKey, batchId=$batchId)"
    }
}
