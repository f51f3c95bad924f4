package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ArgbEvaluator;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pager indicator's interpolator, which blends the selected page's shape into the others' by page weight. */
@RunWith(RobolectricTestRunner.class)
public class PagerColorInterpolatorTest {
    @Test
    public void pagerIndicatorBlendsTheSelectedShapeIntoTheOthersByPageWeight() {
        PagerColorInterpolator rects = new PagerColorInterpolator();
        rects.weights = new SparseArray();
        rects.colorEvaluator = new ArgbEvaluator();
        // The selected page's item is 20x10 with a stroke of 2; the others are 10x6 with none.
        rects.range = new PagerRange(new MixedValue(0xFFFFFFFF, new IndicatorItemSize(20f, 10f, 4f), 2f, 0xFF0000FF),
                new MixedValue(0xFF000000, new IndicatorItemSize(10f, 6f, 2f), 0f, 0xFF000000));
        rects.setPageCount(3);
        rects.selectPage(1);
        IndicatorItemSize selected = (IndicatorItemSize) rects.interpolate(1);
        assertEquals(22f, selected.x, 0.001f);
        assertEquals(12f, selected.y, 0.001f);
        assertEquals(4f, selected.z, 0.001f);
        assertEquals(0xFFFFFFFF, rects.getBackgroundColor(1));
        assertEquals(0xFF0000FF, rects.getColor(1));
        assertEquals(2f, rects.getScale(1), 0.001f);
        // A page without weight draws the other pages' shape.
        assertEquals(10f, ((IndicatorItemSize) rects.interpolate(0)).x, 0.001f);
        assertEquals(0xFF000000, rects.getBackgroundColor(0));

        // Scrolling the last page a quarter of the way hands that quarter to page 0.
        rects.onPageScrolled(2, 0.25f);
        assertEquals(0.75f, rects.getProgress(2), 0.001f);
        assertEquals(0.25f, rects.getProgress(0), 0.001f);
        assertEquals(0.75f * 12f + 10f, ((IndicatorItemSize) rects.interpolate(2)).x, 0.001f);
        assertEquals(0.5f, rects.getScale(0), 0.001f);
        // A zero offset drops the next page's weight.
        rects.onPageScrolled(0, 0f);
        assertEquals(1f, rects.getProgress(0), 0.001f);
        assertEquals(0f, rects.getProgress(1), 0.001f);

        PagerColorInterpolator circles = new PagerColorInterpolator();
        circles.weights = new SparseArray();
        circles.colorEvaluator = new ArgbEvaluator();
        circles.range = new PagerRange(new FloatValue(0xFFFFFFFF, new FloatPagerValue(8f)), new FloatValue(0xFF000000, new FloatPagerValue(4f)));
        circles.setPageCount(2);
        circles.onPageScrolled(0, 0.5f);
        assertEquals(6f, ((FloatPagerValue) circles.interpolate(1)).value, 0.001f);
        // Circles have no stroke.
        assertEquals(0, circles.getColor(0));
        assertEquals(0f, circles.getScale(0), 0.001f);
    }
}
