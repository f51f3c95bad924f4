/*
 * Attaches the controller to one page and then another, checking that its gesture listener moves
 * with it and that it takes each page's scale. Pages come from the page helper with a state object
 * holding their starting scale. A later progress callback reports the old and new scale to the
 * tracker and becomes the controller's scale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GestureController follows one page's gestures at a time, and keeps that page's scale. */
@RunWith(RobolectricTestRunner.class)
public class GestureControllerTest {
    @Test
    public void gestureControllerFollowsOnePageAndItsScale() {
        WebContentsImpl first = page(1.5f);
        WebContentsImpl second = page(2.0f);
        GestureController controller = new GestureController();
        List<String> scales = new ArrayList<>();
        // The tracker records each change as old->new text, so the order of the two arguments
        // shows in the result.
        controller.tracker.add((ScaleTracker) (newScale, oldScale) -> scales.add(oldScale + "->" + newScale));

        controller.setWebContents(first);
        GestureListenerManagerImpl firstManager = first.s3(GestureListenerManagerImpl.class, null);
        assertEquals(1, firstManager.l.size());
        assertEquals(1.5f, controller.pageScale, 0f);

        controller.setWebContents(second);
        // After the switch, the first page's manager count drops from one to zero while the second
        // page's is one.
        assertEquals(0, firstManager.l.size());
        assertEquals(1, second.s3(GestureListenerManagerImpl.class, null).l.size());
        assertEquals(2.0f, controller.pageScale, 0f);

        // Only the second argument, 3.0, shows up in the checks, reported against the previous
        // 2.0.
        controller.listener.onProgress(0.5f, 3.0f);
        assertEquals(List.of("2.0->3.0"), scales);
        assertEquals(3.0f, controller.pageScale, 0f);
    }

    private static WebContentsImpl page(float scale) {
        WebContentsImpl page = new WebContentsImpl(null);
        ImageFileUtils state = new ImageFileUtils();
        state.pageScale = scale;
        page.g = state;
        return page;
    }
}
