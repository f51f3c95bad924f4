/*
 * Read-only view of a history entry that answers each contract getter from one of three sources.
 * entry supplies the index and URL. details supplies the title, tab, headers, security,
 * certificate, SSL state, timestamp and user-agent override. meta supplies the sequence and
 * history state. entry and details must be set before any getter that reads them; meta may stay
 * null.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

import org.chromium.content_public.browser.UserAgentOverrideParams;

public final class HistoryEntryInfo implements HistoryEntryContract {

    public NavigationDetails details;
    public NavigationEntry entry;
    public WebNativeTabState meta;

    @Override
    public final int getIndex() {
        return entry.index;
    }

    @Override
    public final String getTitle() {
        return details.title;
    }

    @Override
    public final String getUrl() {
        return entry.url;
    }

    @Override
    public final UUID getTabUuid() {
        return details.tabUuid;
    }

    @Override
    public final Map getHeaders() {
        return LogSink.copyOf(details.headers);
    }

    @Override
    public final Labeled4 getSecurityInfo() {
        return details.securityInfo;
    }

    @Override
    public final long getTimestamp() {
        return details.timestamp;
    }

    @Override
    public final CertificateInfo getCertificateInfo() {
        return details.certificateInfo;
    }

    @Override
    public final SslState getSslState() {
        return details.sslState;
    }

    @Override
    public final UserAgentOverrideParams getUserAgentOverride() {
        // With no override stored, the result is null instead of a converted params object.
        UserAgentOverrideData data = details.userAgentOverride;
        if (data != null) {
            return UserAgentConverter.convert(data);
        }
        return null;
    }

    @Override
    public final long getSequence() {
        // Without meta the sequence reads as 0, just as getHistoryState below reads as null.
        WebNativeTabState meta = this.meta;
        if (meta != null) {
            return meta.sequence;
        }
        return 0L;
    }

    @Override
    public final StateValue getHistoryState() {
        WebNativeTabState meta = this.meta;
        if (meta != null) {
            return meta.historyState;
        }
        return null;
    }
}
