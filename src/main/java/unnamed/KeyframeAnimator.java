package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyframed animator that ProgressInterpolator reads: its keyframes, the segment it is in (-1
 * before the first), and whether that segment has changed since it was last drawn.
 */
public final class KeyframeAnimator {
    public final List keyframes = new ArrayList();
    public int frameIndex = -1;
    public boolean reversed;
}
