/*
 * Checks YandexUrlPattern.YANDEX_URL_PATTERN on whole URLs and
 * SearchHostPatterns.SEARCH_HOST_PATTERN on bare hosts.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search site patterns: YandexUrlPattern for page URLs, SearchHostPatterns for hosts. */
@RunWith(RobolectricTestRunner.class)
public class YandexUrlPatternTest {
    @Test
    public void urlPatternsMatchTheSearchSitesOnly() {
        // matches() needs the whole input, so the pattern must also cover scheme, path and query.
        // A chain of subdomains and a two-part country suffix are accepted; an unknown suffix is
        // not.
        assertTrue(YandexUrlPattern.YANDEX_URL_PATTERN.matcher("https://yandex.ru/?text=a").matches());
        assertTrue(YandexUrlPattern.YANDEX_URL_PATTERN.matcher("http://m.news.yandex.com.tr").matches());
        assertFalse(YandexUrlPattern.YANDEX_URL_PATTERN.matcher("https://yandex.example/").matches());
        assertTrue(SearchHostPatterns.SEARCH_HOST_PATTERN.matcher("www.ya.ru").matches());
        assertFalse(SearchHostPatterns.SEARCH_HOST_PATTERN.matcher("ya.example").matches());
    }
}
