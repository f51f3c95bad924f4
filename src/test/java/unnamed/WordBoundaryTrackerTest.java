/*
 * Feeds WordBoundaryTracker composing text at given offsets and checks when it extends the tracked
 * word and when it drops it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WordBoundaryTracker: the tracked word grows on both sides from the composing text, and is reset on a jump. */
@RunWith(RobolectricTestRunner.class)
public class WordBoundaryTrackerTest {
    @Test
    public void composingTextExtendsTheTrackedWordOnBothSidesAndResetsOnAJump() {
        WordBoundaryTracker tracker = new WordBoundaryTracker();
        assertTrue(tracker.updateComposingText(10, "hel"));
        assertTrue(tracker.updateComposingText(10, "hello"));
        // Offset 9 is one before 10, so the text grows on the left and the offset moves to 9.
        assertTrue(tracker.updateComposingText(9, "xhello"));
        assertEquals("xhello", tracker.text);
        assertEquals(9, tracker.textOffset);
        // Offset 20 lies past the word's end at 9 + 6 = 15, so the call returns false and text is
        // cleared.
        assertFalse(tracker.updateComposingText(20, "abc"));
        assertNull(tracker.text);
    }
}
