package unnamed

/** What a sync block says about itself (LikedTracksSyncBlock holds it). */
class SyncBlockInfo
