/*
 * Drives SummarizationIntentHandler with view intents of several schemes and with a null intent.
 * Each call to its summary router is recorded as type/entry text. Only the summarization scheme is
 * claimed, and within it only the open host reaches the router.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SummarizationIntentHandler takes summarization:// intents and opens the article summary for summarization://open. */
@RunWith(RobolectricTestRunner.class)
public class SummarizationIntentHandlerTest {
    @Test
    public void openHostOpensTheArticleSummary() {
        List<String> opened = new ArrayList<>();
        SummarizationIntentHandler handler = new SummarizationIntentHandler();
        handler.summaryRouter = (type, entry) -> opened.add(type + "/" + entry);

        assertTrue(handler.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("summarization://open"))));
        assertEquals(List.of(SummaryContentType.ARTICLE + "/" + SummaryEntryPoint.MENU), opened);
        // Another host under the same scheme is still reported as handled, but it routes nothing,
        // so the list stays at one entry.
        assertTrue(handler.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("summarization://other"))));
        assertEquals(1, opened.size());
        // The scheme decides, not the host: an https URL whose host is open is refused.
        assertFalse(handler.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://open"))));
        // A null intent is refused rather than throwing.
        assertFalse(handler.handleIntent(null));
        // The static check needs no router, and a host other than open still passes.
        assertTrue(SummarizationIntentHandler.isSummarizationIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("summarization://x"))));
    }
}
