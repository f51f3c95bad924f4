/*
 * Checks that the mode indicator shows its static indicator and hides the progress bar by default,
 * and swaps the two when loading is turned on. It also checks that the view measures as a square
 * that adds the indicatorPadding attribute on both sides.
 */
package com.yandex.smartcam.screen.mode.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.yandex.smartcam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartCameraActiveModeIndicatorViewV1Test {
    @Test
    public void loadingSwapsTheIndicatorsAndTheViewMeasuresSquareWithItsPadding() {
        SmartCameraActiveModeIndicatorViewV1 view = new SmartCameraActiveModeIndicatorViewV1(
                RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.indicatorPadding, "8px").build());
        View staticIndicator = view.findViewById(R.id.static_indicator);
        View progress = view.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, staticIndicator.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        view.setLoadingVisible(true);
        assertEquals(View.GONE, staticIndicator.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());

        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // Both specs are exact, 100 wide and 40 high, yet each side comes out as the width plus
        // 8px padding on each side: 100 + 2 * 8 = 116.
        assertEquals(116, view.getMeasuredWidth());
        assertEquals(116, view.getMeasuredHeight());
    }
}
