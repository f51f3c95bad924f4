/*
 * Builds RoundFrameLayout from layout attributes and checks that its measured width is capped at
 * the roundMaxWidth value, while smaller exact widths pass through unchanged.
 */
package com.yandex.browser.lib.slidepanel.details.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class RoundFrameLayoutTest {

    @Test
    public void widthIsCappedAtTheLayoutsMaxWidth() {
        // Only roundMaxWidth affects the widths checked here; corners and radius are supplied as a
        // layout would supply them.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundCorners, "2")
                .addAttribute(R.attr.roundRadius, "12px")
                .addAttribute(R.attr.roundMaxWidth, "600px")
                .build();
        RoundFrameLayout layout = new RoundFrameLayout(RuntimeEnvironment.getApplication(), attrs, 0);

        // An exact 1080 is above the 600px cap, so the measured width is cut to 600 despite the
        // EXACTLY mode.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(600, layout.getMeasuredWidth());

        // An exact 500 is under the cap, so the given width stands.
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(500, layout.getMeasuredWidth());
    }
}
