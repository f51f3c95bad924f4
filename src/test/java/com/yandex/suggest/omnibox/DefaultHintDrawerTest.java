package com.yandex.suggest.omnibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultHintDrawerTest {

    private static final int HINT_PADDING = 4;

    @Test
    public void theFirstHintThatFitsTheFieldIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        Resources base = context.getResources();
        // The build's resources lack the hint padding dimen; it is served here.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getDimensionPixelSize(int id) {
                return id == 2131170485 ? HINT_PADDING : super.getDimensionPixelSize(id);
            }
        };
        TextView field = new TextView(context) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        DefaultHintDrawer drawer = new DefaultHintDrawer(field, new int[] {android.R.string.selectAll, android.R.string.ok});
        // Not laid out yet: nothing to fit.
        assertNull(drawer.getHint());

        String longHint = context.getString(android.R.string.selectAll);
        String shortHint = context.getString(android.R.string.ok);
        int lineHeight = field.getLineHeight();
        int longWidth = (int) Math.ceil(field.getPaint().measureText(longHint));
        int shortWidth = (int) Math.ceil(field.getPaint().measureText(shortHint));

        field.layout(0, 0, HINT_PADDING + longWidth, lineHeight);
        drawer.updateHint();
        assertEquals(longHint, drawer.getHint());

        // One line too narrow for the first hint: the next one that fits.
        field.layout(0, 0, HINT_PADDING + shortWidth, lineHeight);
        drawer.updateHint();
        assertEquals(shortHint, drawer.getHint());

        // Two lines give the first hint room again.
        field.layout(0, 0, HINT_PADDING + (longWidth + 1) / 2, 2 * lineHeight);
        drawer.updateHint();
        assertEquals(longHint, drawer.getHint());
    }
}
