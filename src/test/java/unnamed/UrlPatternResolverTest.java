package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UrlPatternResolver: URLs rewritten with the service moved into the host. */
@RunWith(RobolectricTestRunner.class)
public class UrlPatternResolverTest {
    private static ImageRef2 navigation(String url) {
        ImageRef2 ref = new ImageRef2();
        ref.request = new ImageRef2.Request();
        ref.request.url = url;
        ref.url = url;
        return ref;
    }

    @Test
    public void urlPatternResolverMovesTheServiceIntoTheHost() {
        UrlPatternResolver resolver = new UrlPatternResolver(null);
        assertEquals("http://pogoda.yandex.ru/moscow", resolver.resolve(navigation("yandex.ru/pogoda/moscow")).url);
        assertEquals("http://split.super.pay.yandex.ru/", resolver.resolve(navigation("pay.yandex.ru/split/super")).url);
        // A scheme in front keeps the defaults from matching.
        assertNull(resolver.resolve(navigation("https://yandex.ru/pogoda/moscow")));
        // Custom patterns naming neither host get the mobile prefix.
        UrlPatternResolver custom = new UrlPatternResolver(Collections.singletonList("^(example\\.com)/(news)(?:/|$)(.*)"));
        assertEquals("http://mobile.news.example.com/today", custom.resolve(navigation("example.com/news/today")).url);
    }
}
