/*
 * Matches whole URLs against the pattern: a yx host with digits on a com.tr domain, an uppercase
 * scheme and host, a host without the yx prefix, and a domain that ends in something other than
 * the accepted suffixes.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OAuth URL pattern takes only the yx hosts of the oauth.yandex domains, in any case. */
@RunWith(RobolectricTestRunner.class)
public class OAuthUrlPatternsTest {
    @Test
    public void oauthPatternTakesOnlyYxHostsOfTheOauthDomain() {
        assertTrue(OAuthUrlPatterns.oauthUrlPattern.matcher("https://yx123.oauth.yandex.com.tr/authorize?x=1").matches());
        assertTrue(OAuthUrlPatterns.oauthUrlPattern.matcher("HTTP://YXA.OAUTH.YANDEX.RU/").matches());
        assertFalse(OAuthUrlPatterns.oauthUrlPattern.matcher("https://ab.oauth.yandex.ru/").matches());
        // The yx prefix alone is not enough when the domain after oauth.yandex is not one the
        // pattern takes.
        assertFalse(OAuthUrlPatterns.oauthUrlPattern.matcher("https://yx1.oauth.yandex.example/").matches());
    }
}
