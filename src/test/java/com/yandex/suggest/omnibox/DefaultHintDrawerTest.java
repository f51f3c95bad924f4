/*
 * Checks that the hint drawer goes through its string resources in order and picks the first hint
 * whose text fits the field's width after a fixed padding. It counts every line that the field's
 * height allows, and it has no hint before the field is laid out.
 */
package com.yandex.suggest.omnibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultHintDrawerTest {

    @Test
    public void theFirstHintThatFitsTheFieldIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        TextView field = new TextView(context);
        int hintPadding = context.getResources().getDimensionPixelSize(2131170485);
        DefaultHintDrawer drawer = new DefaultHintDrawer(field, new int[] {android.R.string.selectAll, android.R.string.ok});
        // Not laid out yet: nothing to fit.
        assertNull(drawer.getHint());

        String longHint = context.getString(android.R.string.selectAll);
        String shortHint = context.getString(android.R.string.ok);
        int lineHeight = field.getLineHeight();
        int longWidth = (int) Math.ceil(field.getPaint().measureText(longHint));
        int shortWidth = (int) Math.ceil(field.getPaint().measureText(shortHint));

        // The width is the padding plus the long hint's rounded-up text width, so the long hint
        // fits exactly on one line.
        field.layout(0, 0, hintPadding + longWidth, lineHeight);
        drawer.updateHint();
        assertEquals(longHint, drawer.getHint());

        // One line too narrow for the first hint: the next one that fits.
        field.layout(0, 0, hintPadding + shortWidth, lineHeight);
        // The field is now only wide enough for the short hint, so the drawer skips the long one.
        drawer.updateHint();
        assertEquals(shortHint, drawer.getHint());

        // Two lines give the first hint room again.
        field.layout(0, 0, hintPadding + (longWidth + 1) / 2, 2 * lineHeight);
        // Half the long width, rounded up, fits on each of two lines; with a long width of 71 that
        // is 36 per line, 72 in all, enough for the long hint.
        drawer.updateHint();
        assertEquals(longHint, drawer.getHint());
    }
}
