/*
 * Decides whether a navigation can reuse a prerendered page. Both URLs must be non-null and parse.
 * Whether the prerender URL is a chat page picks which config flag must be on. The two hosts must
 * also pass the kotlin.text.b.o check. On a match, the method can log, then records the prerender
 * URL in both public fields.
 */
package unnamed;

import android.net.Uri;

import com.yandex.browser.alice.AlicePageChatBridge;
import com.yandex.browser.prerender.CustomPrerenderMatcher;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class AlicePrerenderMatcher implements CustomPrerenderMatcher {
    public String lastMatchedUrl;
    public String matchedUrl;

    public AlicePrerenderMatcher(SearchLauncher3 searchLauncher3) {
    }

    @Override
    public final boolean matches(String url, String prerenderUrl, WebContents webContents) {
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null && prerenderUrl != null) {
                Uri uri2 = Uri.parse(prerenderUrl);
                if (uri2 != null) {
                    boolean chatPage = AlicePageChatBridge.isChatPage(new GURL(uri2.toString()));
                    BooleanFlag flag = AlicePrerenderFeatures.config;
                    // Chat pages are gated by use_prerender_for_web_bottomsheet and other pages by
                    // use_prerender_for_tab. Both default to false, so without config nothing
                    // matches.
                    if ((chatPage ? AppUtils2.getBooleanWithDefault(flag, "use_prerender_for_web_bottomsheet", false)
                            : AppUtils2.getBooleanWithDefault(flag, "use_prerender_for_tab", false))
                            && kotlin.text.b.o(uri.getHost(), uri2.getHost(), false)) {
                        if (AppUtils2.getBooleanWithDefault(flag, "enable_metrica", false)) {
                            LoggerFactory.getLogger("main").info("prerender alice page matched");
                        }

                        this.lastMatchedUrl = prerenderUrl;
                        this.matchedUrl = prerenderUrl;
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
