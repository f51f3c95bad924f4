package unnamed

/**
 * The cover of a playing track (TrackData.cover). It has no member, as none is called so far.
 */
interface TrackCover
