package unnamed;

import kotlin.jvm.functions.Function4;

/** Called by ZoomGestureListener when a pinch ends, with (currentScale, startScale, 0, 0). */
public interface ScaleEndCallback extends Function4 {
}
