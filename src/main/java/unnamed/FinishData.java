/*
 * An immutable record of a finished summarization: a sharing URL, the time taken in milliseconds,
 * and whether the result came from the local cache. It serves as a CachedResult through
 * isFromLocalCache and as a FinishingTask, which getFinishingTaskKind maps to 0.
 */
package unnamed;

import org.chromium.url.GURL;

public final class FinishData implements CachedResult, FinishingTask {

    public final GURL sharingUrl;
    public final long summarizationTimeMs;
    public final boolean fromLocalCache;

    public FinishData(GURL sharingUrl, long summarizationTimeMs, boolean fromLocalCache) {
        this.sharingUrl = sharingUrl;
        this.summarizationTimeMs = summarizationTimeMs;
        this.fromLocalCache = fromLocalCache;
    }

    public final GURL getSharingUrl() {
        return this.sharingUrl;
    }

    public final long getSummarizationTimeMs() {
        return this.summarizationTimeMs;
    }

    @Override
    public final boolean isFromLocalCache() {
        return this.fromLocalCache;
    }

    @Override
    public final String toString() {
        // toString reads the URL through sharingUrl, so a null sharingUrl throws here.
        return new StringBuilder("FinishData(sharingUrl=").append(this.sharingUrl.e()).append(", summarizationTimeMs=").append(this.summarizationTimeMs)
                .append(", isFromLocalCache=").append(this.fromLocalCache).append(")").toString();
    }
}
