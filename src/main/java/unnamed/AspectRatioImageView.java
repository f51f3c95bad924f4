/*
 * An image view that can keep an aspect ratio and scale its image to fit the width. onMeasure
 * derives one dimension from the other using the ratio in value, with applyOn choosing the
 * direction. With scaleType 0 the view uses MATRIX scale. setFrame and setImageDrawable then
 * recompute a uniform scale so the drawable fills the content width. All three settings come from
 * styled attributes and can be changed later.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {
    /**
     * 0 selects matrix fit-to-width scaling, and any other value leaves the normal scale type. The
     * default is 1.
     */
    public int scaleType;
    /**
     * 1 derives height from width, and any other value derives width from height. Attributes only
     * accept 0 or 1, but setApplyOn takes any int.
     */
    public int applyOn;
    /**
     * Stays false until the first setFrame, so no scaling is attempted before the view has a size.
     */
    public boolean matrixPending;
    /**
     * The width-to-height ratio. null disables the ratio in onMeasure.
     */
    public Float value;

    public AspectRatioImageView(Context context) {
        this(context, (AttributeSet) null);
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.bb_imageViewStyle);
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Float f;
        this.scaleType = 1;
        this.applyOn = 1;
        this.matrixPending = false;
        // Only attributes actually present are visited by the index loop, so absent ones keep the
        // defaults set above.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttributes3.quadAttrs, i, 0);
        for (int i2 = 0; i2 < obtainStyledAttributes.getIndexCount(); i2++) {
            int index = obtainStyledAttributes.getIndex(i2);
            if (index == 2) {
                float f2 = obtainStyledAttributes.getFloat(index, 0.0f);
                // A zero or negative ratio attribute disables the ratio.
                if (f2 > 0.0f) {
                    f = Float.valueOf(f2);
                } else {
                    f = null;
                }
                this.value = f;
            } else if (index == 0) {
                // MATRIX is set only for 0. Other values keep the default scale type but are still
                // stored.
                int i3 = obtainStyledAttributes.getInt(index, -1);
                this.scaleType = i3;
                if (i3 == 0) {
                    setScaleType(ImageView.ScaleType.MATRIX);
                }
            } else if (index == 1) {
                int integer = obtainStyledAttributes.getInteger(index, 1);
                // Values other than 0 and 1 are ignored, keeping the default 1.
                if (integer == 1 || integer == 0) {
                    this.applyOn = integer;
                }
            }
        }
        // The TypedArray must be recycled once it has been read.
        obtainStyledAttributes.recycle();
    }

    public final void applyMatrixScale() {
        if (this.matrixPending && this.scaleType == 0) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                Matrix matrix = new Matrix();
                matrix.set(getMatrix());
                // For example, an intrinsic width of 200 and a content width of 600 give a scale
                // of 3 on both axes, so height grows with width. A zero or negative size on either
                // side leaves the previous image matrix.
                float intrinsicWidth = (float) drawable.getIntrinsicWidth();
                float width = (float) (getWidth() - getPaddingLeft() - getPaddingRight());
                if (!(width <= 0.0f) && !(intrinsicWidth <= 0.0f)) {
                    float f = width / intrinsicWidth;
                    matrix.setScale(f, f);
                    setImageMatrix(matrix);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        if (this.value != null) {
            int paddingBottom = getPaddingBottom() + getPaddingTop();
            int paddingRight = getPaddingRight() + getPaddingLeft();
            if (this.applyOn == 1) {
                // Height follows the measured width.
                int size = View.MeasureSpec.getSize(i);
                // Example: width 400, horizontal padding 20, ratio 1.5 and vertical padding 10
                // give round(380 / 1.5) + 10 = 263. A width no larger than the horizontal padding
                // makes the height equal to the width.
                int round = (this.value == null || size <= paddingRight) ? size : Math.round(((float) (size - paddingRight)) / this.value.floatValue()) + paddingBottom;
                // Overrides the parent's mode.
                i2 = View.MeasureSpec.makeMeasureSpec(round, View.MeasureSpec.EXACTLY);
            } else {
                // Width follows the measured height.
                int size2 = View.MeasureSpec.getSize(i2);
                // Example: height 300, vertical padding 20 and ratio 1.5 give round(1.5 × 280) =
                // 420, plus the horizontal padding. A height no larger than the vertical padding
                // makes the width equal to the height.
                int round2 = (this.value == null || size2 <= paddingBottom) ? size2 : Math.round(this.value.floatValue() * ((float) (size2 - paddingBottom))) + paddingRight;
                i = View.MeasureSpec.makeMeasureSpec(round2, View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(i, i2);
    }

    public void setApplyOn(int i) {
        this.applyOn = i;
        requestLayout();
    }

    @Override
    public final boolean setFrame(int i, int i2, int i3, int i4) {
        // The frame is applied first, so applyMatrixScale reads the new width.
        boolean frame = super.setFrame(i, i2, i3, i4);
        this.matrixPending = true;
        applyMatrixScale();
        return frame;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable has a new intrinsic width, so the scale is recomputed.
        applyMatrixScale();
    }

    public void setRatio(Float f) {
        // null and positive ratios are kept, and zero or negative ones become null. requestLayout
        // then remeasures with the new ratio.
        if (f == null || f.floatValue() > 0.0f) {
            this.value = f;
        } else {
            this.value = null;
        }
        requestLayout();
    }
}
