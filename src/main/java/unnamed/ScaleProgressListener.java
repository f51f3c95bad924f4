/*
 * On each progress step, passes the new scale and the previous page scale to every ScaleTracker of
 * the gesture controller, then stores the new scale.
 */
package unnamed;

public final class ScaleProgressListener implements ProgressObserver {
    public GestureController state;

    @Override
    public final void onProgress(float fraction, float newScale) {
        var result = state;
        for (ScaleTracker state : ((Iterable<ScaleTracker>) result.tracker)) {
            state.onScaleChanged(
                    newScale,
                    result.pageScale
            );
        }
        // Updated after the loop, so the trackers receive the old value as their second argument.
        result.pageScale = newScale;
    }
}
