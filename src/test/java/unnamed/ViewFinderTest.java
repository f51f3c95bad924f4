/*
 * Puts one ImageButton in a FrameLayout and hands it to ViewFinder through a ViewContainer. It
 * then changes kind between two invocations to see which lookup finds the button.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ViewFinder: the required child view of the container, or null when the layout lacks it. */
@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest {
    @Test
    public void viewFinderReturnsTheRequiredChildOrNullWhenTheLayoutLacksIt() {
        FrameLayout root = new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication());
        ImageButton button = new ImageButton(root.getContext());
        // Kind 0 must look up this id. With kind 1 the same layout gives null, so that lookup
        // misses without throwing.
        button.setId(2131434131);
        root.addView(button);
        ViewContainer container = new ViewContainer();
        container.root = root;
        ViewFinder finder = new ViewFinder();
        finder.container = container;
        finder.kind = 0;
        assertSame(button, finder.invoke());
        finder.kind = 1;
        assertNull(finder.invoke());
    }
}
