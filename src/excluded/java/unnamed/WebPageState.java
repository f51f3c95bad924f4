/*
 * A serializable snapshot of a browser tab: title, URL, favicon, load progress, user-agent
 * override, identity, timestamps, extras, content settings, source URL and page details, read
 * through two interfaces. Most getters return fields as stored. The request context, user-agent
 * params and extras are derived on each read.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;

import org.chromium.content_public.browser.UserAgentOverrideParams;

@SerialLabel("WebState")
@kotlinx.serialization.Serializable
public final class WebPageState implements TabStateSnapshot, WebStateData {
    public static final WebPageStateCompanion Companion = new WebPageStateCompanion();
    /**
     * The array has one slot per field, thirteen in all. Only the ninth slot, which matches extras
     * in declaration order, holds a lazy serializer; under PUBLICATION mode, concurrent first
     * reads may each build one, but a single value is kept.
     */
    public static final Lazy[] SERIALIZERS = {null, null, null, null, null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyFactory6((byte) 19)), null, null, null, null};
    public String title;
    public String url;
    public StateData favicon;
    public int progress;
    public UserAgentOverride userAgentOverride;
    public UUID uuid;
    public long createdAt;
    public long lastAccessedAt;
    public Map extras;
    public SearchContext contentSettings;
    public String sourceUrl;
    public PageDetailsData pageInfo;
    public UrlRequestContext cachedRequest;

    @Override
    public final RequestContext getRequestContext() {
        // A cached context is returned first. Otherwise a new UrlRequestContext with false is
        // built from sourceUrl on every call without being stored, and null is returned when both
        // are null.
        UrlRequestContext requestContext = this.cachedRequest;
        if (requestContext != null) {
            return requestContext;
        }
        String str = this.sourceUrl;
        if (str != null) {
            return new UrlRequestContext(str, false);
        }
        return null;
    }

    @Override
    public final UUID getUuid() {
        return this.uuid;
    }

    @Override
    public final FaviconSource getFavicon() {
        return this.favicon;
    }

    @Override
    public final UserAgentOverrideParams getUserAgentOverrideParams() {
        UserAgentOverride override = this.userAgentOverride;
        // No override gives null params rather than default ones.
        if (override != null) {
            return UserAgentConverters.toParams(override);
        }
        return null;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final Map getExtras() {
        // Returns the result of LogSink.copyOf on the extras rather than the field itself.
        return LogSink.copyOf(this.extras);
    }

    @Override
    public final int getProgress() {
        return this.progress;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final long getLastAccessedAt() {
        return this.lastAccessedAt;
    }

    @Override
    public final Labeled4 getContentSettings() {
        return this.contentSettings;
    }

    @Override
    public final PageDetails getPageInfo() {
        return this.pageInfo;
    }
}
