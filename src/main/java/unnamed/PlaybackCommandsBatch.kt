package unnamed

/** A batch of playback commands that a player runs together. */
interface PlaybackCommandsBatch
