/*
 * Mutable layout state for a compound drawable: start and end icons, paddings, scale, alpha and
 * size. The icons, scale and alpha have only getters here, so they are set through the public
 * fields. Paddings and size have both getters and setters, and none of the values is checked.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CompoundDrawableState {
    public Drawable startIcon;
    public Drawable endIcon;
    public int startPadding;
    public int endPadding;
    public float scale;
    public float alpha;
    public int width;
    public int height;

    public final Drawable getStartIcon() {
        return this.startIcon;
    }

    public final int getEndPadding() {
        return this.endPadding;
    }

    public final float getScale() {
        return this.scale;
    }

    public final Drawable getEndIcon() {
        return this.endIcon;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getStartPadding() {
        return this.startPadding;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
    }
}
