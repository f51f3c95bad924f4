/*
 * Carries the info block together with nullable liked and disliked lists, and reports the
 * liked-tracks sync type.
 */
package unnamed

data class LikedTracksSyncBlock(
    @JvmField var info: SyncBlockInfo,
    @JvmField var liked: kotlin.collections.ArrayList<Any?>?,
    @JvmField var disliked: kotlin.collections.ArrayList<Any?>?
) : SyncBlock {
    override val type: SyncBlockType
        get() = LikedTracksSyncType
}
