/*
 * Animates a view's height and a float progress value side by side for 300 ms: kind 0 collapses
 * the view, and any other kind expands it. animate stores the callback first, and the end handler
 * gets this object and the view, so finishing work runs through that handler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

public final class ExpandCollapseAnimation extends FilterInput {
    public final byte kind;
    /**
     * Starts as a no-op listener, so it holds a listener even before animate is called.
     */
    public AnimationListener listener = new NoOpListener((byte) 16);

    public ExpandCollapseAnimation(byte arg) {
        super(0);
        this.kind = arg;
    }

    @Override
    public final void animate(View view, AnimationCallback callback) {
        this.listener = callback;
        byte b = this.kind;
        ValueAnimator ofInt;
        switch (b) {
            case (byte) 0:
                ofInt = new ValueAnimator();
                // Collapse runs from the current measured height down to 0.
                ofInt.setIntValues(new int[]{view.getMeasuredHeight(), 0});
                break;
            default:
                // Expand measures the view at the parent's exact width with an unspecified height
                // to find the full target height. Without a parent, the height animator gets no
                // values.
                View parent = (View) view.getParent();
                ofInt = new ValueAnimator();
                if (parent != null) {
                    int measureSpecWithLayout = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    view.measure(measureSpecWithLayout, makeMeasureSpec);
                    ofInt.setIntValues(new int[]{0, view.getMeasuredHeight()});
                    break;
                }
                break;
        }
        ofInt.setDuration(300);
        AnimatorUpdateHandler animatorUpdateHandler = new AnimatorUpdateHandler((byte) 1);
        animatorUpdateHandler.targetView = view;
        Logger6.init();
        ofInt.addUpdateListener(animatorUpdateHandler);
        ValueAnimator obj;
        // The progress value runs from 1 to 0 on collapse and from 0 to 1 on expand, matching the
        // height direction.
        switch (b) {
            case (byte) 0:
                obj = new ValueAnimator();
                obj.setFloatValues(new float[]{1.0f, 0.0f});
                break;
            default:
                obj = new ValueAnimator();
                obj.setFloatValues(new float[]{0.0f, 1.0f});
                break;
        }
        obj.setDuration(300);
        animatorUpdateHandler = new AnimatorUpdateHandler((byte) 0);
        animatorUpdateHandler.targetView = view;
        Logger6.init();
        obj.addUpdateListener(animatorUpdateHandler);
        AnimatorSet animatorSet = new AnimatorSet();
        // Playing both together keeps the height and the progress in step.
        animatorSet.playTogether(new Animator[]{ofInt, obj});
        AnimatorEndHandler animatorEndHandler = new AnimatorEndHandler((byte) 0);
        animatorEndHandler.owner = this;
        animatorEndHandler.targetView = view;
        Logger6.init();
        animatorSet.addListener(animatorEndHandler);
        animatorSet.start();
    }
}
