/*
 * Feeds slide offsets for an 800-pixel-high view with a 200-pixel peek height, then reads the
 * SlidePosition published to the listener's state flow.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BottomSheetSlideListener: publishes whether the sheet is above or below its peek height as it slides. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetSlideListenerTest {
    @Test
    public void sheetSlidePublishesWhetherItIsAboveItsPeekHeight() {
        kotlinx.coroutines.flow.MutableStateFlow position = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        BottomSheetSlideListener listener = new BottomSheetSlideListener();
        listener.sheet = position;
        listener.peekHeight = 200;
        android.view.View sheet = new android.view.View(RuntimeEnvironment.getApplication());
        sheet.layout(0, 0, 100, 800);
        // At 0.3 the sheet is reported Above and at 0.25 Below, so the switch between the two lies
        // between those offsets.
        listener.onSlide(sheet, 0.3f);
        assertSame(SlidePosition.Above, position.getValue());
        listener.onSlide(sheet, 0.25f);
        assertSame(SlidePosition.Below, position.getValue());
    }
}
