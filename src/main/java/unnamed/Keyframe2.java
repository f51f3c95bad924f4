package unnamed;

/**
 * One keyframe of a KeyframeAnimator: the segment that leads from it to the next one.
 */
public final class Keyframe2 {
    public KeyframeSegment segment;
}
