/*
 * Checks that WebContentsState.from keeps one state per WebContents: the first call creates a
 * state bound to the contents, and the second call returns that same object.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WebContentsState is attached once per WebContents. */
@RunWith(RobolectricTestRunner.class)
public class WebContentsStateTest {
    @Test
    public void webContentsStateIsAttachedOncePerContents() {
        WebContentsImpl contents = new WebContentsImpl(null);
        WebContentsState state = WebContentsState.from(contents);
        assertSame(contents, state.webContents);
        // This uses assertSame, not assertEquals, so a fresh but equal state would fail.
        assertSame(state, WebContentsState.from(contents));
    }
}
