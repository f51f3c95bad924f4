package unnamed;

import android.content.Context;

/** An element of a measured layout: measured against constraints, then laid out at a position. */
public abstract class LayoutElement {
    public int measuredWidth;
    public int measuredHeight;

    public abstract void onMeasure(Context context, SizeConstraints constraints);

    public abstract void layout(Context context, int left, int top, int width, RenderTarget renderTarget);

    public final void measure(Context context, SizeConstraints constraints) {
        onMeasure(context, constraints);
    }

    public final void setMeasuredSize(int width, int height) {
        this.measuredWidth = width;
        this.measuredHeight = height;
    }
}
