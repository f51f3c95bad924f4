/*
 * Drives TextViewBinder2 with constant values through the bind helper, for each kind byte from 0
 * to 3, on one EditorTextView, and checks the property each kind writes. Long values wider than
 * int must become Integer.MAX_VALUE rather than wrap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TextViewBinder2 applies an evaluated expression to an input: highlight colour, max length, max lines or hint; longs clamp to int. */
@RunWith(RobolectricTestRunner.class)
public class TextViewBinder2Test {
    /**
     * Builds a binder whose evaluator ignores its resolver and returns value, then invokes it
     * once; the third constructor argument and the invoke argument are null.
     */
    private static void bind(EditorTextView view, int kind, Object value) {
        new TextViewBinder2(view, resolver -> value, null, (byte) kind).invoke(null);
    }

    @Test
    public void eachKindSetsItsPropertyWithClampedLongs() {
        EditorTextView view = new EditorTextView(RuntimeEnvironment.getApplication());
        // 0xFF00FF00L is positive as a long; the int highlight colour must keep the same bit
        // pattern, which is negative as an int.
        bind(view, 0, 0xFF00FF00L);
        assertEquals(0xFF00FF00, view.getHighlightColor());
        bind(view, 1, 12L);
        // Only the first filter is read, so the binder's LengthFilter has to sit at index 0.
        assertEquals(12, ((InputFilter.LengthFilter) view.getFilters()[0]).getMax());
        // 1L << 40 is 1099511627776; a plain int cast would give 0, so the binder must clamp it to
        // Integer.MAX_VALUE instead.
        bind(view, 1, 1L << 40);
        assertEquals(Integer.MAX_VALUE, ((InputFilter.LengthFilter) view.getFilters()[0]).getMax());
        bind(view, 2, 3L);
        assertEquals(3, view.getMaxLines());
        bind(view, 2, 1L << 40);
        assertEquals(Integer.MAX_VALUE, view.getMaxLines());
        bind(view, 3, "Name");
        assertEquals("Name", String.valueOf(view.getHint()));
    }
}
