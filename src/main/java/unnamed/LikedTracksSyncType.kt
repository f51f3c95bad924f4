package unnamed

/** The type of the liked and disliked tracks block. */
object LikedTracksSyncType : SyncBlockType
