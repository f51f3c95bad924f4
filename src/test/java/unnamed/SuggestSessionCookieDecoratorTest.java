/*
 * Runs SuggestSessionCookieDecorator twice with a capturing CookieSetter, once with max age 60 and
 * once with -1. It checks the URL and the cookie strings that each run passes on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SuggestSessionCookieDecorator sets the suggest_reqid cookie, with its Max-Age unless that is negative. */
@RunWith(RobolectricTestRunner.class)
public class SuggestSessionCookieDecoratorTest {
    @Test
    public void suggestCookieCarriesMaxAgeUnlessNegative() {
        List<Object> sent = new ArrayList<>();
        CookieSetter setter = (url, values) -> { sent.add(url); sent.addAll(values); };
        new SuggestSessionCookieDecorator("abc", 60, setter, "yandex.test").run();
        new SuggestSessionCookieDecorator("abc", -1, setter, "yandex.test").run();
        // Each run appends its URL and then its values, so the list alternates URL and cookie, and
        // the -1 run yields the bare name=value pair.
        assertEquals(List.of("yandex.test", "suggest_reqid=abc; Max-Age=60", "yandex.test", "suggest_reqid=abc"), sent);
    }
}
