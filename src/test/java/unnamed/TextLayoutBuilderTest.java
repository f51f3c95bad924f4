/*
 * Checks TextLayoutBuilder.build with one builder reused across four states: text only, text plus
 * bitmap, bitmap only, and neither. The first build shows that the layout holds a SpannedString
 * taken at build time, along with the default size, row and background values an unset builder
 * yields. The later builds pin down which combinations of text and bitmap build accepts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TextLayoutBuilder: a caption takes text or a bitmap, never both, and its spans are frozen. */
@RunWith(RobolectricTestRunner.class)
public class TextLayoutBuilderTest {
    @Test
    public void textLayoutBuilderTakesTextOrBitmapAndFreezesSpans() {
        TextLayoutBuilder builder = new TextLayoutBuilder();
        SpannableStringBuilder text = new SpannableStringBuilder("caption");
        builder.text = text;
        TextLayout2 layout = builder.build();
        // Appending after build must not reach the layout: layout.text has to stay "caption", so
        // build must keep its own frozen copy of the spans.
        text.append(" changed");
        assertTrue(layout.text instanceof SpannedString);
        assertEquals("caption", layout.text.toString());
        // -Float.MAX_VALUE, Integer.MIN_VALUE and opaque black are what the layout gets when the
        // builder's size, rows and background were never set.
        assertEquals(-Float.MAX_VALUE, layout.textSize, 0f);
        assertEquals(Integer.MIN_VALUE, layout.maxRows);
        assertEquals(0xFF000000, layout.backgroundColor);

        builder.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // With text still set, adding a bitmap makes build throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, builder::build);
        builder.text = null;
        assertEquals(builder.bitmap, builder.build().bitmap);
        builder.bitmap = null;
        // With both cleared, build throws NullPointerException instead of producing an empty
        // layout.
        assertThrows(NullPointerException.class, builder::build);
    }
}
