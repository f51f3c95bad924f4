package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyframed animator that ProgressInterpolator reads (the merged PropertyAnimator has another
 * shape): its keyframes, the segment it is in (-1 before the first), and whether that segment has
 * changed since it was last drawn.
 */
public final class PropertyAnimator2 {
    public final List keyframes = new ArrayList();
    public int frameIndex = -1;
    public boolean reversed;
}
