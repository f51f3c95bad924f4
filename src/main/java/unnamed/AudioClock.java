package unnamed;

/**
 * The type of the clock that AudioTrackPositionTracker holds; its callers call no member of it.
 */
public final class AudioClock {
}
