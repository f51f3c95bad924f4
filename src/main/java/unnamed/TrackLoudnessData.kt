/*
 * Immutable pair of nullable loudness values, exposed as Java fields.
 */
package unnamed

data class TrackLoudnessData(
    @JvmField
    val gained: Boolean?,
    @JvmField
    val loudnessNormalizationData: LoudnessNormalizationData?,
)
