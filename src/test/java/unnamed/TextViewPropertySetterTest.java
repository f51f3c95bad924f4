/*
 * Runs several TextViewPropertySetter instances, one per kind byte, against a single
 * EllipsizingTextView, each called through invoke with a value of the kind's own type. Kinds 5 and
 * 6 drive the underline and strike-through paint flags from a TriState, kind 1 sets the ellipsis
 * string, kind 2 sets tightenWidth and kind 0 sets text selectability. The view's state carries
 * over between calls, and the UNCHANGED check relies on that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TextViewPropertySetter sets one text property per kind; underline and strike-through follow a TriState. */
@RunWith(RobolectricTestRunner.class)
public class TextViewPropertySetterTest {
    /**
     * Each call gets a fresh setter that is bound to the view only through its target field.
     */
    private static TextViewPropertySetter setter(int kind, EllipsizingTextView view) {
        TextViewPropertySetter setter = new TextViewPropertySetter((byte) kind);
        setter.target = view;
        return setter;
    }

    @Test
    public void triStatesSetClearOrKeepPaintFlags() {
        EllipsizingTextView view = new EllipsizingTextView(RuntimeEnvironment.getApplication(), null);
        setter(5, view).invoke(TriState.ON);
        setter(6, view).invoke(TriState.ON);
        // Masking keeps any other paint flags out of the comparison.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG,
                view.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
        setter(5, view).invoke(TriState.OFF);
        // OFF on kind 5 clears only underline, and UNCHANGED on kind 6 must leave strike-through
        // as the earlier ON set it.
        setter(6, view).invoke(TriState.UNCHANGED);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, view.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));

        setter(1, view).invoke("...");
        assertEquals("...", view.ellipsis);
        // A null ellipsis falls back to U+2026 rather than leaving null on the view.
        setter(1, view).invoke(null);
        assertEquals("\u2026", view.ellipsis);
        setter(2, view).invoke(true);
        assertTrue(view.tightenWidth);
        setter(0, view).invoke(true);
        assertTrue(view.isTextSelectable());
    }
}
