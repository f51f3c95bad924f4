/*
 * A LinearSmoothScroller whose behaviour depends on a mode byte and an untyped target. Modes 0 and
 * 2 treat the target as a snap helper: when the target view is found, they scroll by the helper's
 * snap distance over a deceleration time, and they set speed per pixel to 100 divided by the
 * screen density. Mode 0 also caps scroll time at 100 ms. Mode 1 prefers snapping to the start
 * vertically and invokes the target as an ActionDispatcher13 when scrolling stops. Other modes
 * fall back to the base class.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ConfigurableSmoothScroller extends LinearSmoothScroller {
    public final byte mode;
    public final Object target;

    public ConfigurableSmoothScroller(Object target, Context context, byte mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStop() {
        switch (mode) {
            case 1:
                {
                    super.onStop();
                    ((ActionDispatcher13) this.target).invoke();
                    return;
                }
            default:
                super.onStop();
                return;
        }
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        byte mode = this.mode;
        DecelerateInterpolator interpolator = this.mDecelerateInterpolator;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    PageSnapHelper helper = (PageSnapHelper) target;
                    int[] offsets = helper.calculateDistanceToFinalSnap(helper.recyclerView.getLayoutManager(), view);
                    int dx = offsets[0];
                    int dy = offsets[1];
                    // The larger absolute offset sets the duration. For example, offsets (30,
                    // -120) use 120 pixels.
                    int distance = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                    // A time of zero means there is no distance to cover, so the action is left
                    // untouched.
                    if (distance > 0) {
                        action.update(dx, dy, distance, interpolator);
                        return;
                    } else {
                        return;
                    }
                }
            case 2:
                {
                    ItemSnapHelper helper = (ItemSnapHelper) target;
                    RecyclerView recyclerView = helper.recyclerView;
                    // Mode 2's helper may have no RecyclerView; in that case nothing is updated.
                    if (recyclerView != null) {
                        int[] offsets = helper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                        int dx = offsets[0];
                        int dy = offsets[1];
                        int distance = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                        if (distance > 0) {
                            action.update(dx, dy, distance, interpolator);
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                super.onTargetFound(view, state, action);
                return;
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        int densityDpi;
        switch (mode) {
            case 0:
                densityDpi = metrics.densityDpi;
                break;
            case 2:
                densityDpi = metrics.densityDpi;
                break;
            default:
                return super.calculateSpeedPerPixel(metrics);
        }
        // For example, at 420 dpi this gives 100 / 420, or about 0.238 ms per pixel.
        return 100.0f / densityDpi;
    }

    @Override
    public int calculateTimeForScrolling(int distance) {
        switch (mode) {
            case 0:
                // Caps the time of each scroll segment at 100 ms.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }

    @Override
    public int getVerticalSnapPreference() {
        switch (mode) {
            case 1:
                // -1 is SNAP_TO_START.
                return -1;
            default:
                return super.getVerticalSnapPreference();
        }
    }
}
