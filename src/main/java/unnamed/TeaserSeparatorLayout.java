/*
 * LinearLayout base that can draw a horizontal separator below its rounded top corners and rounds
 * those corners in proportion to a teaser expansion value. Each setter ignores a repeated value;
 * on a real change it notifies the optional TeaserController through onTeaserChanged, with
 * expansion changes throttled. Subclasses supply how overdraw is applied.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class TeaserSeparatorLayout extends LinearLayout {
    public float lastExpansion;
    public boolean drawSeparator;
    public int separatorHeight;
    public GradientDrawable[] cornerDrawables;
    public float teaserExpansion;
    public float[] cornerRadii;
    public int cornerRadiusPx;
    public Paint separatorPaint;
    public boolean overdraw;
    public Rect separatorRect;
    public TeaserController teaserController;
    public int paddingEnd;
    public int paddingStart;

    public TeaserSeparatorLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        final int cornerRadiusPx = this.cornerRadiusPx;
        final Rect separatorRect = this.separatorRect;
        super.onDraw(canvas);
        if (this.drawSeparator) {
            // The band spans the full width and starts cornerRadiusPx down: with radius 16 and
            // height 2 it covers y 16 to 18.
            separatorRect.set(0, cornerRadiusPx, this.getWidth(), this.separatorHeight + cornerRadiusPx);
            canvas.drawRect(separatorRect, this.separatorPaint);
        }
    }

    public void setDrawSeparator(final boolean drawSeparator) {
        if (this.drawSeparator == drawSeparator) {
            return;
        }
        this.drawSeparator = drawSeparator;
        this.invalidate();
        final TeaserController teaserController = this.teaserController;
        if (teaserController != null) {
            teaserController.onTeaserChanged();
        }
    }

    public void setIsOverdraw(final boolean overdraw) {
        if (this.overdraw == overdraw) {
            return;
        }
        // The subclass hook runs before the field is updated, so it can still read the previous
        // value.
        this.setIsOverdrawImpl(overdraw);
        this.overdraw = overdraw;
        final TeaserController teaserController = this.teaserController;
        if (teaserController != null) {
            teaserController.onTeaserChanged();
        }
    }

    public abstract void setIsOverdrawImpl(final boolean p0);

    public void setTeaserController(final TeaserController teaserController) {
        this.teaserController = teaserController;
    }

    public void setTeaserExpansion(final float teaserExpansion) {
        final float[] cornerRadii = this.cornerRadii;
        if (Float.compare(this.teaserExpansion, teaserExpansion) == 0) {
            return;
        }
        this.teaserExpansion = teaserExpansion;
        // With cornerRadiusPx 16 and expansion 0.5 the radius is 8; entries 0 to 3 are the x and y
        // radii of the top-left and top-right corners, so the bottom corners keep their values.
        final float n = this.cornerRadiusPx * teaserExpansion;
        cornerRadii[0] = n;
        cornerRadii[1] = n;
        cornerRadii[2] = n;
        cornerRadii[3] = n;
        final GradientDrawable[] cornerDrawables = this.cornerDrawables;
        for (GradientDrawable drawable : cornerDrawables) {
            drawable.setCornerRadii(cornerRadii);
        }
        // Notifies only in controller state 3, and only after a change above 0.1 since the last
        // notification or on reaching 0 or 1: from 0.3, a move to 0.35 is skipped, while 0.45
        // notifies and becomes the new reference.
        if (this.teaserController != null && this.teaserController != null
                && (Math.abs(teaserExpansion - this.lastExpansion) > 0.1f
                        || Float.compare(0.0f, teaserExpansion) == 0
                        || Float.compare(1.0f, teaserExpansion) == 0)
                && 3 == this.teaserController.getState()) {
            this.teaserController.onTeaserChanged();
            this.lastExpansion = teaserExpansion;
        }
    }
}
