/*
 * Checks how FastOmniboxLayout places its children. The main child gets the width the other
 * visible children and their margins leave. Children sit left to right in the order side, center,
 * main and are centred vertically. A RIGHT gravity pins a child to the right edge.
 */
package com.yandex.browser.omnibox.active.tablet;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FastOmniboxLayoutTest {

    /**
     * Adds a child of the given width and 20 pixels high, with the same left and right margin.
     */
    private static View child(FastOmniboxLayout layout, int id, int width, int margin) {
        View view = new View(layout.getContext());
        view.setId(id);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, 20);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        layout.addView(view, lp);
        return view;
    }

    private static void measureAndLayout(FastOmniboxLayout layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 50);
    }

    @Test
    public void mainTakesTheWidthTheOthersLeaveAndRightGravityPinsAChildRight() {
        Context context = RuntimeEnvironment.getApplication();
        FastOmniboxLayout layout = new FastOmniboxLayout(context);
        View side = child(layout, 2131428476, 100, 8);
        View center = child(layout, 2131428477, 60, 0);
        View main = child(layout, 2131428727, 50, 0);

        measureAndLayout(layout);
        // 400 - (8 + 100 + 8) - 60 = 224 left for main; each is centred in the 50 high row.
        assertEquals(224, main.getMeasuredWidth());
        // Side starts at 8 after its left margin, and top 15 is (50 − 20) / 2. Center starts at 8
        // + 100 + 8 = 116, and main at 116 + 60 = 176.
        assertEquals(8, side.getLeft());
        assertEquals(15, side.getTop());
        assertEquals(116, center.getLeft());
        assertEquals(176, main.getLeft());

        ((FrameLayout.LayoutParams) center.getLayoutParams()).gravity = Gravity.RIGHT;
        // With side gone, its 116 pixels go back to main, which gets 400 − 60 = 340 and moves to
        // 0, while the right-pinned center starts at 400 − 60 = 340.
        side.setVisibility(View.GONE);
        measureAndLayout(layout);
        assertEquals(340, main.getMeasuredWidth());
        assertEquals(340, center.getLeft());
        assertEquals(0, main.getLeft());
    }
}
