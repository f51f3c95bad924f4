/*
 * Checks that the page-indicator listener sets the container's bottom padding to each value it
 * receives, keeps the other three sides, and ignores a negative value. The container is reached
 * through a lazy in the shared state, so the test sets state before sending any value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page indicator listener, which pads the bottom of the indicator container. */
@RunWith(RobolectricTestRunner.class)
public class PageIndicatorListenerTest {
    @Test
    public void pageIndicatorPadsTheContainerBottomAndIgnoresNegativePositions() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // Four different starting paddings show which side changes and that the others are kept.
        container.setPadding(1, 2, 3, 4);
        PageIndicatorState state = new PageIndicatorState();
        // The lazy hands back this exact container, so the padding can be read from it directly.
        state.container = LazyKt.lazy(() -> container);
        PageIndicatorListener listener = new PageIndicatorListener();
        listener.state = state;

        // -1 leaves the bottom at its original 4.
        listener.onValueChanged(-1);
        assertEquals(4, container.getPaddingBottom());

        listener.onValueChanged(7);
        assertEquals(7, container.getPaddingBottom());
        assertEquals(1, container.getPaddingLeft());
        assertEquals(2, container.getPaddingTop());
        assertEquals(3, container.getPaddingRight());
    }
}
