package unnamed;

/**
 * Where a video clip stands in its playback. No member of it is called yet.
 */
public final class ClipTimeline {
}
