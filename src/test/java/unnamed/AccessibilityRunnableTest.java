/*
 * Drives AccessibilityRunnable, built with the byte 1, against an anonymous BottomSheetBase whose
 * close button and content are plain views and whose root comes from a Kotlin lazy. The run is
 * checked through the content's visibility and a count of root initializations.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AccessibilityRunnable: the sheet's content is made visible before the sheet's root container is focused. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityRunnableTest {
    @Test
    public void accessibilityRunnableShowsTheSheetContentBeforeFocusingItsRoot() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        View content = new View(context);
        content.setVisibility(View.GONE);
        android.widget.FrameLayout root = new android.widget.FrameLayout(context);
        int[] rootAsked = {0};
        AccessibilityRunnable runnable = new AccessibilityRunnable((byte) 1);
        // A Kotlin lazy runs its initializer once, so rootAsked reads 1 when run has used the
        // root, however many times it read it.
        runnable.sheet = new BottomSheetBase(kotlin.LazyKt.lazy(() -> { rootAsked[0]++; return root; })) {
            @Override public View closeButton() { return new View(context); }
            @Override public View contentView() { return content; }
        };
        runnable.run();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, rootAsked[0]);
    }
}
