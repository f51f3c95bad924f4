/*
 * Applies each animation frame to the owner's AnimatedView according to mode. Mode 0 sets
 * fadeView's alpha, mode 1 passes the value to applyProgress, and any other mode sets resizeView's
 * width. Modes 0 and 1 expect a Float value and the default mode expects an Integer.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public AnimationOwner owner;
    public final byte mode;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator){
        byte index =this.mode;
        AnimationOwner animation=this.owner;
         switch (index)
            {
                case 0:
                    ((AnimatedView)animation.target).fadeView.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                    return;
                case 1:
                    ((AnimatedView)animation.target).applyProgress(((Float) animator.getAnimatedValue()).floatValue());
                    return;
                default:
                    View v = ((AnimatedView)animation.target).resizeView;
                    int value = (Integer) animator.getAnimatedValue();
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.width = value;
                    // The params are set again because only setLayoutParams requests a new layout;
                    // changing the width field alone would not.
                    v.setLayoutParams(params);
                    return;
            }
    }
    public ViewAnimatorUpdateListener(byte index){
     this.mode = index ;
    }
    
}
