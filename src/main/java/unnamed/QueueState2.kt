package unnamed

/** The playback queue's position as RepeatMode reads it: the current and the last index. */
class QueueState2(val currentIndex: Int, val lastIndex: Int)
