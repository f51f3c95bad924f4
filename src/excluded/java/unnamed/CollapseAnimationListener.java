/*
 * Animates a collapse or expand frame by frame. Each update reads the animator's float progress
 * and moves header height and content height from the values of the layout passed in to those of
 * the controller's current state. It then forwards a scaled value to the controller.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class CollapseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public CollapseController controller;
    public CollapseState layout;
    public float targetValue;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CollapseController controller = this.controller;
        CollapseState layout = this.layout;
        float targetValue = this.targetValue;
        float progress = (Float) valueAnimator.getAnimatedValue();
        int currentHeight = controller.heightOf(controller.currentState().anchor);
        float heightDelta = currentHeight - controller.heightOf(layout.anchor);
        float remaining = 1.0F - progress;
        int currentOffset = controller.currentState().offset;
        // This is a linear blend from layout.offset at progress 0 to the current offset at
        // progress 1. For example, a current offset of 100, a target of 40 and progress 0.25 give
        // 100 - 0.75 * 60 = 55.
        int offset = (int) (currentOffset - remaining * (currentOffset - layout.offset));
        CollapseViews views = controller.views;
        // Width -1 is match-parent. The height moves the same way, from the anchor height of
        // layout to currentHeight.
        views.getHeader().setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, (int) (currentHeight - heightDelta * remaining)));
        views.getContent().setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, offset));
        controller.applyProgress(targetValue * progress);
    }
}
