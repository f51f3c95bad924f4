/*
 * Spreads window-insets animation callbacks through a view tree. Each dispatch method looks up the
 * listener stored under a fixed view tag and invokes it. For a ViewGroup it then recurses into the
 * children, unless that listener's pendingCount is 0, which stops the descent. Views without a
 * listener always pass the call on to their children. setInsetsListener stores the listener,
 * together with the root insets built for the running SDK, in a tag object, and installs that tag
 * as the apply-insets listener when two other tags are absent.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;
import java.util.WeakHashMap;

public final class InsetsAnimationCallback extends InterpolatedAnimation {
    /**
     * Control points (0, 1.1) and (0, 1) push the curve above 1 before it settles, which produces
     * a slight overshoot.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final EasingCurve DEFAULT_CURVE = new EasingCurve((byte) 0);
    /**
     * A factor of 1.5 makes the deceleration and acceleration stronger than the default factor of
     * 1.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public InsetsAnimationCallback(int deferredState, Interpolator interpolator, long mediaSourceMetadataOptions) {
        super(deferredState, interpolator, mediaSourceMetadataOptions);
    }

    public static void dispatchEnd(View view, InsetsAnimation animation) {
        TaskRunnable4 TaskRunnable4 = getInsetsListener(view);
        if (TaskRunnable4 != null) {
            TaskRunnable4.onEnd(animation);
            if (TaskRunnable4.pendingCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i = i + 1) {
                dispatchEnd(viewGroup.getChildAt(i), animation);
            }
        }
    }

    /**
     * Insets are written to every listener reached, even where onPrepare is skipped. Once a
     * listener with pendingCount 0 sets the flag, the whole subtree below it skips onPrepare but
     * still receives the insets.
     */
    public static void dispatchPrepare(View view, InsetsAnimation animation, WindowInsetsState insets, boolean nakedIpRules2) {
        TaskRunnable4 TaskRunnable4 = getInsetsListener(view);
        if (TaskRunnable4 != null) {
            TaskRunnable4.insets = insets;
            if (!nakedIpRules2) {
                TaskRunnable4.onPrepare(animation);
                nakedIpRules2 = TaskRunnable4.pendingCount == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animation, insets, nakedIpRules2);
            }
        }
    }

    /**
     * The insets returned by a listener replace those handed to its children, so each level sees
     * insets already transformed by its ancestors.
     */
    public static void dispatchProgress(View view, WindowInsetsState insets, List list) {
        TaskRunnable4 TaskRunnable4 = getInsetsListener(view);
        if (TaskRunnable4 != null) {
            insets = TaskRunnable4.onProgress(insets, list);
            if (TaskRunnable4.pendingCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i = i + 1) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    public static void dispatchAnimation(View view, InsetsAnimation animation, RowAccessor rowAccessor) {
        TaskRunnable4 TaskRunnable4 = getInsetsListener(view);
        if (TaskRunnable4 != null) {
            TaskRunnable4.onStart(animation, rowAccessor);
            if (TaskRunnable4.pendingCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i = i + 1) {
                dispatchAnimation(viewGroup.getChildAt(i), animation, rowAccessor);
            }
        }
    }

    public static TaskRunnable4 getInsetsListener(View view) {
        // Uses the same tag key as setInsetsListener; a missing tag or any other tag type yields
        // null.
        int i = 2131433633;
        Object tag = view.getTag(i);
        if (tag instanceof InsetsListenerTag) {
            return ((InsetsListenerTag) tag).listener;
        }
        return null;
    }

    /**
     * A null listener leaves the tag null, so setTag clears any earlier registration.
     */
    public static void setInsetsListener(View view, TaskRunnable4 listener) {
        WindowInsetsState insets = null;
        InsetsListenerTag tag = null;
        if (listener != null) {
            tag = new InsetsListenerTag();
            tag.listener = listener;
            WeakHashMap weakHashMap = ViewCompatCache.registry;
            // When the root insets are null, tag.insets stays null.
            WindowInsetsState hybridAdSignal = ViewInsetsAccess.getRootInsets(view);
            if (hybridAdSignal != null) {
                int i2 = Build.VERSION.SDK_INT;
                // The builder is picked by the highest matching SDK threshold; for example, SDK 33
                // uses the API 31 builder, and anything below 29 uses the base builder.
                insets = (i2 >= 36 ? new InsetsBuilderApi36(hybridAdSignal)
                        : i2 >= 35 ? new InsetsBuilderApi35(hybridAdSignal)
                        : i2 >= 34 ? new InsetsBuilderApi34(hybridAdSignal)
                        : i2 >= 31 ? new InsetsBuilderApi31(hybridAdSignal)
                        : i2 >= 30 ? new InsetsBuilderApi30(hybridAdSignal)
                        : i2 >= 29 ? new InsetsBuilderApi29(hybridAdSignal) : new InsetsBuilderBase(hybridAdSignal)).build();
            }
            tag.insets = insets;
            Logger6.sync();
        }
        view.setTag(2131433633, tag);
        // The tag is set as the apply-insets listener only when neither of the two other tag keys
        // holds a value; otherwise the view's current listener is left in place.
        if (view.getTag(2131433622) == null && view.getTag(2131433623) == null) {
            view.setOnApplyWindowInsetsListener(tag);
        }
    }
}
