/*
 * Builds a TextStyle2 from framework resources, applies it to an EllipsizingTextView through
 * applyWithMaxLines, and compares each view property with values read straight from Resources. The
 * constructor takes a typeface supplier, a colour id, a size dimension, a line-spacing dimension
 * and a max-line count, with 0 in the two other slots. After applying, textSizePx must hold the
 * same pixel size the view received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TextStyle2 styles a text view from resources: typeface, colour, size in pixels (read once), line spacing and max lines. */
@RunWith(RobolectricTestRunner.class)
public class TextStyle2Test {
    @Test
    public void appliesTheStyleAndCachesTheSize() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        TextStyle2 style = new TextStyle2(() -> Typeface.MONOSPACE, android.R.color.holo_red_dark, 0,
                android.R.dimen.app_icon_size, 0, android.R.dimen.notification_large_icon_height, 3);
        EllipsizingTextView view = new EllipsizingTextView(context, null);
        // Letter spacing is set to 0.5 first, so the later 0f assertion shows that applying the
        // style resets it rather than leaving a default untouched.
        view.setLetterSpacing(0.5f);
        style.applyWithMaxLines(view);

        // Expected values come from the same Resources, so the checks hold whatever density the
        // runtime uses.
        int size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        assertEquals(resources.getColor(android.R.color.holo_red_dark, null), view.getCurrentTextColor());
        assertEquals(size, view.getTextSize(), 0f);
        assertEquals(size, style.textSizePx);
        assertEquals(resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height), view.getLineSpacingExtra(), 0f);
        // The extra spacing is the dimension in pixels, and the multiplier stays at 1.
        assertEquals(1f, view.getLineSpacingMultiplier(), 0f);
        assertEquals(0f, view.getLetterSpacing(), 0f);
        assertEquals(3, view.getMaxLines());
        // Applying the style leaves the view with the single-character ellipsis U+2026.
        assertEquals("\u2026", view.ellipsis);
    }
}
