/*
 * Pads a child element. The padding is given in a one-, two- or four-value shorthand. onMeasure
 * resolves each side, shrinks the constraints, measures the child and adds the padding back.
 * layout then offsets the child by the left and top padding, so layout depends on a prior measure.
 */
package unnamed;

import android.content.Context;

public final class RoundedCornerPadding extends LayoutElement {
    public PaddingValue top;
    public PaddingValue right;
    public PaddingValue bottom;
    public PaddingValue left;
    public LayoutElement content;
    /**
     * Set in onMeasure, which layout relies on. Bottom padding is only local to measuring.
     */
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;

    @Override
    public final void layout(Context context, int i, int i2, int i3, RenderTarget renderTarget) {
        LayoutElement content = this.content;
        // Only the start and top are offset. The third position argument is passed unchanged.
        content.layout(context, i + this.paddingLeft, i2 + this.paddingTop, i3, renderTarget);
    }

    @Override
    public final void onMeasure(Context context, SizeConstraints constraints) {
        LayoutElement content = this.content;
        PaddingValue bottom = this.bottom;
        PaddingValue top = this.top;
        PaddingValue left = this.left;
        PaddingValue right = this.right;
        PaddingSpec spec;
        // One, two or four values, in the order top, right, bottom, left.
        if (right == null && bottom == null && left == null) {
            spec = new PaddingSpec(top, top, top, top);
        } else if (bottom == null && left == null) {
            if (right == null) {
                // If fail returns, measuring stops here without setting a measured size.
                Preconditions2.fail("Required value was null.");
                return;
            }
            spec = new PaddingSpec(top, right, top, right);
        } else {
            if (right == null) {
                Preconditions2.fail("Required value was null.");
                return;
            }
            if (bottom == null) {
                Preconditions2.fail("Required value was null.");
                return;
            }
            if (left == null) {
                Preconditions2.fail("Required value was null.");
                return;
            }
            spec = new PaddingSpec(top, right, bottom, left);
        }
        // Horizontal sides resolve against maxWidth and vertical ones against maxHeight, both read
        // before the reduction below.
        this.paddingLeft = PaddingResolver.resolve(spec.left, context, constraints.maxWidth);
        int maxWidth = constraints.maxWidth;
        this.paddingRight = PaddingResolver.resolve(spec.right, context, maxWidth);
        int maxHeight = constraints.maxHeight;
        this.paddingTop = PaddingResolver.resolve(spec.top, context, maxHeight);
        int maxHeight2 = constraints.maxHeight;
        int paddingBottom = PaddingResolver.resolve(spec.bottom, context, maxHeight2);
        int horizontal = this.paddingLeft + this.paddingRight;
        int vertical = this.paddingTop + paddingBottom;
        // The caller's constraints object is reduced in place. For example, maxWidth 300 with
        // paddings 10 and 20 gives the child 270. A child measured at 200 then makes this element
        // 230 wide.
        constraints.maxWidth -= horizontal;
        constraints.maxHeight -= vertical;
        content.measure(context, constraints);
        setMeasuredSize(content.measuredWidth + horizontal, content.measuredHeight + vertical);
    }
}
