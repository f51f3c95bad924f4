/*
 * Interpolates pager indicator values per page from weights kept in a SparseArray. selectPage
 * gives one page weight 1. onPageScrolled splits the weight between the current page and the next,
 * wrapping to page 0 from the last page. getProgress reads a page's weight, defaulting to 0.
 * getColor, getBackgroundColor and getScale return range.to's value at weight 0 and range.from's
 * at weight 1. pageCount decides the wrap rule and stays 0 until setPageCount is called.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.RectF;
import android.util.SparseArray;

public final class PagerColorInterpolator implements PagerInterpolator {
    public int pageCount;
    public SparseArray weights;
    public ArgbEvaluator colorEvaluator;
    public PagerRange range;

    @Override // unnamed.PagerInterpolator
    public final UiHelpers4 interpolate(int page) {
        PagerRange pagerRange = this.range;
        PagerValue pagerValue2 = pagerRange.from;
        PagerValue pagerValue3 = pagerRange.to;
        // range.to must be the same kind as range.from, because it is cast without a check. The
        // page weight drives StringFormat.lerp between the two float values.
        if (pagerValue2 instanceof FloatValue) {
            float f2 = ((FloatValue) pagerValue3).holder.value;
            float f = StringFormat.lerp(((FloatValue) pagerValue2).holder.value, f2, getProgress(page), f2);
            return new FloatPagerValue(f);
        }
        if (pagerValue2 instanceof MixedValue) {
            MixedValue toValue = (MixedValue) pagerValue3;
            IndicatorItemSize vec3 = toValue.vec;
            float f3 = toValue.scale;
            // For MixedValue, x and y include scale before blending, while z is blended alone.
            // Example: vec.x 4 with scale 2 gives an x endpoint of 6.
            float f4 = vec3.x + f3;
            MixedValue fromValue = (MixedValue) pagerValue2;
            float fromScale = fromValue.scale;
            IndicatorItemSize fromVec = fromValue.vec;
            float fLerp = StringFormat.lerp(fromVec.x + fromScale, f4, getProgress(page), f4);
            float f5 = vec3.y + f3;
            float fLerp2 = StringFormat.lerp(fromVec.y + fromScale, f5, getProgress(page), f5);
            float f6 = vec3.z;
            float fLerp3 = StringFormat.lerp(fromVec.z, f6, getProgress(page), f6);
            return new IndicatorItemSize(fLerp, fLerp2, fLerp3);
        }
        // Any other kind of range.from is reported to ErrorReporter3, and the method returns null.
        ErrorReporter3.report();
        return null;
    }

    @Override // unnamed.PagerInterpolator
    public final void selectPage(int page) {
        SparseArray sparseArray = this.weights;
        // Clearing first leaves only the selected page weighted.
        sparseArray.clear();
        sparseArray.put(page, 1.0f);
    }

    @Override // unnamed.PagerInterpolator
    public final void onPageScrolled(int page, float offset) {
        // Example with pageCount 5: page 2 at offset 0.25 sets page 2 to 0.75 and page 3 to 0.25.
        // At offset 0, page 3's entry is removed and page 2 keeps weight 1. Entries for other
        // pages are left unchanged.
        float f2 = 1.0f - offset;
        SparseArray sparseArray = this.weights;
        if (f2 == 0.0f) {
            sparseArray.remove(page);
        } else {
            sparseArray.put(page, Math.abs(1.0f - offset));
        }
        int i = page + 1;
        if (page < this.pageCount - 1) {
            if (offset == 0.0f) {
                sparseArray.remove(i);
                return;
            } else {
                sparseArray.put(i, Math.abs(offset));
                return;
            }
        }
        // Last page: its share wraps to page 0, but only when there is more than one page.
        // Example: pageCount 3, page 2, offset 0.4 gives page 2 a weight of 0.6 and page 0 a
        // weight of 0.4.
        if (this.pageCount > 1) {
            if (offset == 0.0f) {
                sparseArray.remove(0);
            } else {
                sparseArray.put(0, Math.abs(offset));
            }
        }
    }

    @Override // unnamed.PagerInterpolator
    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override // unnamed.PagerInterpolator
    public final int getColor(int i) {
        PagerValue pagerValue = this.range.from;
        int i2 = 0;
        if (pagerValue instanceof MixedValue) {
            // Colors exist only for MixedValue ranges; other ranges return 0. ArgbEvaluator takes
            // to's color as the start, so weight 0 yields to's color and weight 1 yields from's.
            Object objEvaluate = this.colorEvaluator.evaluate(getProgress(i), Integer.valueOf(((MixedValue) this.range.to).color), Integer.valueOf(((MixedValue) pagerValue).color));
            objEvaluate.getClass();
            i2 = ((Integer) objEvaluate).intValue();
        }
        return i2;
    }

    @Override // unnamed.PagerInterpolator
    public final int getBackgroundColor(int i) {
        ArgbEvaluator argbEvaluator = this.colorEvaluator;
        PagerRange pagerRange = this.range;
        // Each value's getCount is blended as an ARGB int in the same direction as getColor:
        // weight 0 gives to's value and weight 1 gives from's.
        Object objEvaluate = argbEvaluator.evaluate(getProgress(i), Integer.valueOf(pagerRange.to.getCount()), Integer.valueOf(pagerRange.from.getCount()));
        objEvaluate.getClass();
        return ((Integer) objEvaluate).intValue();
    }

    @Override // unnamed.PagerInterpolator
    public final float getScale(int i) {
        PagerRange pagerRange = this.range;
        PagerValue pagerValue = pagerRange.from;
        if (pagerValue instanceof MixedValue) {
            float toScale = ((MixedValue) pagerRange.to).scale;
            float delta = ((MixedValue) pagerValue).scale - toScale;
            // Example: from scale 2, to scale 1 and weight 0.25 give 0.25*(2-1)+1 = 1.25. Ranges
            // that are not MixedValue give 0.
            return getProgress(i) * delta + toScale;
        }
        return 0.0f;
    }

    @Override // unnamed.PagerInterpolator
    public final RectF getBounds(float left, float top, float right, boolean z) {
        return null;
    }

    public final float getProgress(int page) {
        // Pages without an entry count as weight 0.
        return ((Number) this.weights.get(page, Float.valueOf(0.0f))).floatValue();
    }
}
