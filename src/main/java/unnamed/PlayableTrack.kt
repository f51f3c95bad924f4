package unnamed

/**
 * A track that the player can play (SourceWithTrack.sharedPlayableTrack; PlayerEventDispatcher hands
 * it on). It has no member, as none is called so far.
 */
interface PlayableTrack
