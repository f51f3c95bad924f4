/*
 * Builds a PageInfo from any PageSource, choosing by runtime type, and exposes the
 * PageInfoSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.chromium.content_public.browser.UserAgentOverrideParams;

public final class PageInfoConverter {
    public static PageInfo convert(PageSource pageSource) {
        // A snapshot source already holds a PageInfo and returns that same object.
        if (pageSource instanceof SnapshotPageSource) {
            return ((SnapshotPageSource) pageSource).pageInfo;
        }
        if (pageSource instanceof TabPageSource) {
            TabPageSource tabPageSource = (TabPageSource) pageSource;
            // A tab source copies its fields directly, in title, user agent, url, original url and
            // extras order.
            return new PageInfo(tabPageSource.title, tabPageSource.userAgent, tabPageSource.url, tabPageSource.originalUrl, tabPageSource.extras);
        }
        UserAgentOverrideParams params;
        // Any other source is read through its getters. The user-agent override is converted only
        // when non-null; otherwise the user agent is null.
        return new PageInfo(pageSource.getTitle(), (params = pageSource.getUserAgentOverride()) != null ? UserAgents.toUserAgent(params) : null, pageSource.getUrl(), pageSource.getOriginalUrl(), pageSource.getExtras());
    }

    public final KSerializer serializer() {
        return PageInfoSerializer.INSTANCE;
    }
}
