/*
 * Checks that SearchSourceTagger adds a search_source query parameter only while its host lambda
 * returns true. A URI that already carries the parameter comes back as the same object, not with a
 * second value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SearchSourceTagger adds the search_source parameter once, and only while its host enables it. */
@RunWith(RobolectricTestRunner.class)
public class SearchSourceTaggerTest {
    @Test
    public void searchSourceIsAddedOnceAndOnlyWhenEnabled() {
        SearchSourceTagger tagger = new SearchSourceTagger();
        // The host is set as a lambda, so one tagger can be tested both enabled and disabled.
        tagger.host = () -> true;
        Uri tagged = tagger.appendSearchSource(Uri.parse("https://example.com/search?text=a"), new SearchSource("widget"));
        assertEquals("widget", tagged.getQueryParameter("search_source"));
        // Tagging again with another source must return the identical instance, so the first
        // value, widget, is kept.
        assertSame(tagged, tagger.appendSearchSource(tagged, new SearchSource("other")));
        tagger.host = () -> false;
        Uri plain = Uri.parse("https://example.com/?q=b");
        assertSame(plain, tagger.appendSearchSource(plain, new SearchSource("widget")));
    }
}
