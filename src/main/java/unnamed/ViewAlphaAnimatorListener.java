/*
 * Listens to an animation on one view. At the start it makes the view visible and, if the view
 * draws overlapping content with no layer, switches it to a hardware layer. At the end it sets the
 * view's alpha to the stored value, drops the layer only if this listener added it, and
 * unregisters itself. Both kinds run the same steps. The no-argument constructor leaves view null,
 * so view and alpha must be set before the animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewAlphaAnimatorListener extends AnimatorListenerAdapter {
    public float alpha;
    public boolean layerChanged;
    public View view;
    public final byte kind;

    public ViewAlphaAnimatorListener(View view, float alpha) {
        super();
        this.kind = 1;
        this.view = view;
        this.alpha = alpha;
    }

    public ViewAlphaAnimatorListener() {
        super();
        this.kind = 0;
    }

    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0: {
                View view = this.view;
                view.setAlpha(this.alpha);
                // Only a layer that this listener added is removed, so a view that already had a
                // layer keeps it.
                if (this.layerChanged) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
                // Removing itself means the listener acts only once per animator, even if the
                // animator is run again.
                animation.removeListener(this);
                break;
            }
            default: {
                View view2 = this.view;
                view2.setAlpha(this.alpha);
                if (this.layerChanged) {
                    view2.setLayerType(View.LAYER_TYPE_NONE, null);
                }
                animation.removeListener(this);
                break;
            }
        }
    }

    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0: {
                View view = this.view;
                view.setVisibility(View.VISIBLE);
                // layerChanged records that this listener set the hardware layer, so
                // onAnimationEnd knows to reset it.
                if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
                    this.layerChanged = true;
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    break;
                }
                break;
            }
            default:
                View view2 = this.view;
                view2.setVisibility(View.VISIBLE);
                if (view2.hasOverlappingRendering() && view2.getLayerType() == 0) {
                    this.layerChanged = true;
                    view2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    break;
                }
                break;
        }
    }
}
