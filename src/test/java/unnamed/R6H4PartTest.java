package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The comparison chain, the image request headers and the search source tag that came in with r6-h4. */
@RunWith(RobolectricTestRunner.class)
public class R6H4PartTest {
    @Test
    public void comparisonChainIsDecidedByTheFirstUnequalPair() {
        ComparisonResult start = ComparisonResult.factory;
        assertEquals(0, start.compareInts(3, 3).compareBooleans(true, true).getValue());
        assertEquals(-1, start.compareInts(3, 3).compareBooleans(false, true).compareInts(9, 1).getValue());
        assertEquals(1, start.compareBooleansReversed(false, true).compareInts(1, 9).getValue());
    }

    @Test
    public void headersAreCopiedBeforeAChangeSoABuiltMapStaysAsItWas() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.addWebpAccept();
        ImageOptions first = builder.build();
        builder.addWebpAccept();
        ImageOptions second = builder.build();
        assertEquals(1, ((List) first.headers.get("Accept")).size());
        assertEquals(2, ((List) second.headers.get("Accept")).size());
        assertNull(HeadersBuilder.DEFAULT_HEADERS.get("Accept"));
    }

    @Test
    public void searchSourceIsAddedOnceAndOnlyWhenEnabled() {
        SearchSourceTagger tagger = new SearchSourceTagger();
        tagger.host = () -> true;
        Uri tagged = tagger.appendSearchSource(Uri.parse("https://example.com/search?text=a"), new SearchSource("widget"));
        assertEquals("widget", tagged.getQueryParameter("search_source"));
        assertSame(tagged, tagger.appendSearchSource(tagged, new SearchSource("other")));
        tagger.host = () -> false;
        Uri plain = Uri.parse("https://example.com/?q=b");
        assertSame(plain, tagger.appendSearchSource(plain, new SearchSource("widget")));
    }
}
