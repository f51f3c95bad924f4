/*
 * Builds a state-list background whose single entry is a filled rectangle in a fixed color, sized
 * from size and rounded by radius. Unless the requested color is the one excluded value, that
 * color tints the whole result.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class BackgroundDrawableFactory implements DrawableProvider2 {

    public float radius;

    public int size;

    @Override
    public final Drawable getDrawable(int color) {
        float radius = this.radius;
        int size = this.size;
        GradientDrawable progressDrawable = new GradientDrawable();
        // Corners use radius, and width and height both equal size.
        progressDrawable.setShape(GradientDrawable.RECTANGLE);
        progressDrawable.setCornerRadius(radius);
        progressDrawable.setColor(-855310);
        progressDrawable.setSize(size, size);
        StateListDrawable background = new StateListDrawable();
        // An empty state set matches every state, so the rectangle is shown whatever state the
        // view is in.
        background.addState(new int[0], progressDrawable);
        // Passing this one value leaves the fixed fill visible; any other color uses SRC mode,
        // which replaces the drawn pixels with that color.
        if (color != 335544320) {
            background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        }
        return background;
    }
}
