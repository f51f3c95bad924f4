/*
 * Fills ShadowParams with radius 3, offsets 1 and 2 and colour 0x80FF0000, then applies a
 * ShadowSpan to a fresh TextPaint. The shadow is read back through Robolectric's ShadowPaint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPaint;

/** The shadow span lays its shadow (blur, offsets, colour) on the text paint. */
@RunWith(RobolectricTestRunner.class)
public class ShadowSpanTest {
    @Test
    public void paintTakesTheSpansShadow() {
        ShadowParams params = new ShadowParams();
        params.radius = 3f;
        params.dx = 1f;
        params.dy = 2f;
        params.color = 0x80FF0000;
        TextPaint paint = new TextPaint();
        new ShadowSpan(params).updateDrawState(paint);
        // The Robolectric shadow keeps the shadow-layer values set on the paint, which the checks
        // then read.
        ShadowPaint shadow = shadowOf(paint);
        assertEquals(3f, shadow.getShadowRadius(), 0f);
        assertEquals(1f, shadow.getShadowDx(), 0f);
        assertEquals(2f, shadow.getShadowDy(), 0f);
        assertEquals(0x80FF0000, shadow.getShadowColor());
    }
}
