/*
 * Wraps a drawable and colors it through a value callback on every layer path, mapping a
 * ColorStateList tint to a color filter for the current state. setTint and setTintList both store
 * a list and reapply it, and state changes reapply it when the list is stateful. Intrinsic size
 * comes from its own fields, not from the wrapped drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class TintedDrawable extends DrawableWrapper {
    /**
     * Must be set before any tint call, because applyTint uses it without a null check.
     */
    public KeyPathTarget colorTarget;
    /**
     * Reported as intrinsic size in place of the wrapped drawable's; 0 until assigned.
     */
    public int intrinsicWidth;
    public int intrinsicHeight;
    public ColorStateList tintList;

    public final void applyTint() {
        KeyPathTarget colorTarget = this.colorTarget;
        LayerPath layerPath = new LayerPath("**");
        ColorStateList colorStateList = this.tintList;
        // A null tint list removes the color-filter value.
        if (colorStateList == null) {
            colorTarget.addValueCallback(layerPath, AnimProperties.COLOR_FILTER, null);
        } else {
            // Picks the color for the current state, falling back to the list's default color.
            int colorForState = colorStateList.getColorForState(getState(), colorStateList.getDefaultColor());
            ColorFilter colorFilter = AnimProperties.COLOR_FILTER;
            ValueHolder valueHolder = new ValueHolder((byte) 1);
            valueHolder.intValue = colorForState;
            MediaBrowserCompatApi232.ensureInitialized();
            colorTarget.addValueCallback(layerPath, colorFilter, new CallbackAdapter((byte) 2, valueHolder));
        }
        invalidateSelf();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = this.tintList;
        // Reports stateful when the tint varies by state, so state changes reach onStateChange.
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean stateChanged = super.onStateChange(stateSet);
        ColorStateList colorStateList = this.tintList;
        // Returns true after reapplying, so a redraw follows even when the wrapped drawable
        // reports no change.
        if (colorStateList != null && colorStateList.isStateful()) {
            applyTint();
            return true;
        }
        return stateChanged;
    }

    @Override
    public final void setTint(int tint) {
        // One color becomes a single-color list and follows the same path as setTintList.
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        applyTint();
    }

    public TintedDrawable(Drawable drawable) {
        super(drawable);
    }
}
