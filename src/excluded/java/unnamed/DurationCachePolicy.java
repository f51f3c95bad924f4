/*
 * Chooses how a drawable result is fetched. Results that are not CachedDrawableValue, or that came
 * from the memory cache, get a DirectFetcher, and the rest get a DurationCacheFetcher carrying
 * durationMillis. Two policies are equal when their durations match.
 */
package unnamed;

public final class DurationCachePolicy implements CachePolicy {
    public int durationMillis;

    @Override
    public CacheFetcher create(DrawableProvider drawableProvider, ImageResult2 view) {
        if (!(view instanceof CachedDrawableValue)) {
            DirectFetcher cacheFetcherV = new DirectFetcher(drawableProvider, view);
            return cacheFetcherV;
        }

        if (((CachedDrawableValue)view).dataSource == DataSource.MEMORY_CACHE) {
            DirectFetcher cacheFetcherV = new DirectFetcher(drawableProvider, view);
            return cacheFetcherV;
        }

        int duration = this.durationMillis;
        DurationCacheFetcher fetcher = new DurationCacheFetcher();
        fetcher.drawableProvider = drawableProvider;
        fetcher.imageResult = view;
        fetcher.durationMillis = duration;

        // A duration of 0 or less reports an error and returns null instead of a fetcher.
        boolean isPositive = duration > 0;
        if (isPositive) {
            Logger6.logEvent();
            return fetcher;
        } else {
            ErrorReporter3.report("durationMillis must be > 0.");
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DurationCachePolicy) {
                int durationA = this.durationMillis;
                int durationB = ((DurationCachePolicy) other).durationMillis;
                if (durationA == durationB) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = durationMillis;
        // Boolean.hashCode(false) is 1237, so a duration of 100 hashes to 100 * 31 + 1237 = 4337.
        // Equal durations give equal hashes, matching equals.
        return hash * 31 + Boolean.hashCode(false);
    }
}
