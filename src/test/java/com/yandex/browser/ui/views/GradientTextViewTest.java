/*
 * Builds GradientTextView from an attribute set and checks that the start and end colours, given
 * as hex strings, are read into its startColor and endColor fields.
 */
package com.yandex.browser.ui.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class GradientTextViewTest {

    @Test
    public void readsBothColoursFromItsLayoutAttributes() {
        // #FF0000 and #0000FF parse with full alpha, so they compare equal to Color.RED and
        // Color.BLUE.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gradientType, "1")
                .addAttribute(R.attr.gradientStartColor, "#FF0000")
                .addAttribute(R.attr.gradientEndColor, "#0000FF")
                .build();
        GradientTextView view = new GradientTextView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(Color.RED, view.startColor);
        assertEquals(Color.BLUE, view.endColor);
    }
}
