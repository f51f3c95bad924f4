/*
 * Mutable data class grouping queue, playing and player state, cached metadata and rating.
 */
package unnamed

data class PlaybackStateWithMeta(
    var queueState: PlayerState2,
    var playingState: PlayingState,
    var playerState: PlayerStateValue,
    var cachedMediaMetadata: CachedMetadata,
    var rating: Rating,
) : PlaybackState
