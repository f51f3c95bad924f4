/*
 * Builds the two chat actions and checks the key, the new-chat flag and value equality of each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The chat actions (SummarizeAction, SummarizeVideoFromPreview): their keys, whether they open a new chat, and equality. */
public class ChatActionTest {
    @Test
    public void chatActionsNameThemselvesAndSayWhetherTheyOpenANewChat() {
        ChatAction summarize = new SummarizeAction(false);
        ChatAction video = new SummarizeVideoFromPreview();
        assertEquals("summarize", summarize.getKey());
        // The false passed to the constructor comes back from isOpenNewChat.
        assertFalse(summarize.isOpenNewChat());
        assertEquals("summarize_video_from_preview", video.getKey());
        // SummarizeVideoFromPreview takes no flag and is expected to open a new chat.
        assertTrue(video.isOpenNewChat());
        // Two SummarizeAction objects with the same flag must be equal, so equality goes by value,
        // not identity.
        assertEquals(new SummarizeAction(true), new SummarizeAction(true));
    }
}
