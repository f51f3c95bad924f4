/*
 * Provides a full-width view painted with the window's status bar color, which a dim factor can
 * darken. The constructor gives it zero height. When the edge-to-edge flag is off, it also
 * installs a window-insets listener and an attach listener and requests insets immediately.
 * setBackgroundColor and setDim each store their value and call updateBackground only on a real
 * change. updateBackground composites a translucent black layer over the base color.
 * applyCutoutPadding separately places and sizes a cutout view along the first non-zero side of
 * the display cutout.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import java.util.WeakHashMap;

public abstract class InsetsBackgroundView extends View implements Dimmable {

    public int backgroundColor;
    public float dim;
    public final Activity activity;

    public InsetsBackgroundView(Activity activity) {
        super(activity);
        this.activity = activity;

        // The width matches the parent and the height starts at zero, so the view occupies no
        // space until something resizes it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        if (!Edge2EdgeFlexNtpFlag.FLAG.isEnabled()) {
            InsetsListener insetsListener = new InsetsListener((byte) 17);
            insetsListener.target = this;
            Logger6.publish();
            WeakHashMap views = ViewState.views;
            ViewHelper.setApplyWindowInsetsListener(this, insetsListener);
            requestApplyInsets();
            addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 25));
        }

        // This runs after the fields are set. Because backgroundColor starts at 0, only a non-zero
        // status bar color passes the change check and paints the view.
        setBackgroundColor(activity.getWindow().getStatusBarColor());
    }

    public void applyCutoutPadding(View cutoutView, InsetsHolder insets) {
        CutoutInfo cutoutInfo = insets.windowInsets.getCutoutInfo();
        if (cutoutInfo == null) {
            cutoutView.setVisibility(View.GONE);
            return;
        }
        DisplayCutout cutout = cutoutInfo.cutout;

        cutoutView.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams cutoutLayoutParams = (FrameLayout.LayoutParams) cutoutView.getLayoutParams();
        // Sides are checked in the order left, top, right, bottom, and only the first non-zero
        // inset is used. For example, left 0 and top 80 gives a full-width strip 80 pixels high at
        // the top.
        final int leftCutoutInset = CutoutUtils.getLeftInset(cutout);
        if (leftCutoutInset != 0) {
            cutoutLayoutParams.gravity = Gravity.LEFT;
            cutoutLayoutParams.width = leftCutoutInset;
            cutoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            final int topCutoutInset = CutoutUtils.getTopInset(cutout);
            if (topCutoutInset != 0) {
                cutoutLayoutParams.gravity = Gravity.TOP;
                cutoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cutoutLayoutParams.height = topCutoutInset;
            } else {
                final int rightCutoutInset = CutoutUtils.getRightInset(cutout);
                if (rightCutoutInset != 0) {
                    cutoutLayoutParams.gravity = Gravity.RIGHT;
                    cutoutLayoutParams.width = rightCutoutInset;
                    cutoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    final int bottomCutoutInset = CutoutUtils.getBottomInset(cutout);
                    if (bottomCutoutInset != 0) {
                        cutoutLayoutParams.gravity = Gravity.BOTTOM;
                        cutoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        cutoutLayoutParams.height = bottomCutoutInset;
                    } else {
                        // If all four insets are zero the view is hidden, but the unchanged params
                        // are still reapplied below.
                        cutoutView.setVisibility(View.GONE);
                    }
                }
            }
        }

        cutoutView.setLayoutParams(cutoutLayoutParams);
        cutoutView.requestLayout();
    }

    public final void updateBackground() {
        // With no dim the base color is used as it is. With dim 0.5, (int)(0.5 * 255) gives a
        // black layer of alpha 127, which is composited over backgroundColor.
        if (Float.compare(0.0f, dim) == 0) {
            super.setBackgroundColor(backgroundColor);
            return;
        }
        super.setBackgroundColor(ColorUtils.compositeColors(Color.argb((int) (dim * 255.0f), 0, 0, 0), backgroundColor));
    }

    @Override
    public void setBackgroundColor(int color) {
        if (backgroundColor == color) {
            return;
        }
        backgroundColor = color;
        updateBackground();
    }

    @Override
    public void setDim(float dim) {
        if (dim >= 0.0f) {
            int order = dim < 1.0f ? -1 : dim == 1.0f ? 0 : 1;
        }
        // Equal values return early, so setting the same dim twice does not repaint.
        if (Float.compare(this.dim, dim) == 0) {
            return;
        }
        this.dim = dim;
        updateBackground();
    }
}
