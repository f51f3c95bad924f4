/*
 * Builds a new CachingDataSource on each call from the configured fields. The upstream source
 * always comes from upstreamFactory. A cache-read source comes from cachingSourceFactory, and a
 * write sink, when one is made, is teed onto that cache-read source. The flags bitmask is split
 * into four booleans on the result, and keyFactory falls back to Formatter2.DEFAULT when unset.
 * The readOnly field and a fixed debug name are also exposed through NamedSource.
 */
package unnamed;

public final class CachedDataSourceFactory implements DataSourceFactory, NamedSource
{
    public DatabaseProvider cache;
    public DataSourceFactory upstreamFactory;
    public TaggedCallback2 sinkFactory;
    public Formatter2 keyFactory;
    public boolean writeDisabled;
    public ProviderFactory2 cachingSourceFactory;
    /**
     * Bit 1 sets blockOnCache, bit 2 ignoreCacheOnError, bit 4 ignoreCacheForUnsetLength and bit 8
     * fourthFlag; for example, flags 5 turns on the first and third only.
     */
    public int flags;
    public TextMeasurerHolder eventListener;
    public boolean readOnly;
    public boolean firstExtraFlag;
    public boolean secondExtraFlag;
    
    @Override
    public final DataSource3 createDataSource() {
        final ProviderFactory2 cachingSourceFactory = this.cachingSourceFactory;
        final TeeSource noTeeSource = null;
        DataSource3 cachingSource;
        if (cachingSourceFactory != null) {
            cachingSource = cachingSourceFactory.getProvider();
        }
        else {
            cachingSource = null;
        }
        final int flags = this.flags;
        final DatabaseProvider cache = this.cache;
        DataSink2 sink;
        // A sink is built only when writes are enabled and a cache-read source exists;
        // sinkFactory's target is invoked when it is set, otherwise a CacheSink over cache is
        // created.
        if (!this.writeDisabled && cachingSource != null) {
            final TaggedCallback2 sinkFactory = this.sinkFactory;
            if (sinkFactory != null) {
                sink = (DataSink2)((ProviderFunction)sinkFactory.target).invoke();
            }
            else {
                sink = new CacheSink(cache, 5242880L);
            }
        }
        else {
            sink = null;
        }
        // upstreamFactory is used without a null check, so it must be set before createDataSource
        // is called.
        final DataSource3 upstream = this.upstreamFactory.createDataSource();
        final Formatter2 keyFactory = this.keyFactory;
        final TextMeasurerHolder eventListener = this.eventListener;
        final boolean firstExtraFlag = this.firstExtraFlag;
        final boolean secondExtraFlag = this.secondExtraFlag;
        final CachingDataSource dataSource = new CachingDataSource();
        dataSource.cache = cache;
        dataSource.upstream = upstream;
        dataSource.keyFactory = keyFactory == null ? Formatter2.DEFAULT : keyFactory;
        dataSource.blockOnCache = (flags & 1) != 0;
        dataSource.ignoreCacheOnError = (flags & 2) != 0;
        dataSource.ignoreCacheForUnsetLength = (flags & 4) != 0;
        dataSource.fourthFlag = (flags & 8) != 0;
        dataSource.firstExtraFlag = firstExtraFlag;
        dataSource.secondExtraFlag = secondExtraFlag;
        // With no cache-read source the sink is also null, so EmptySource.INSTANCE is used for
        // reads and teeSource stays null.
        if (cachingSource != null) {
            dataSource.cachingSource = cachingSource;
            // Here teeSource is null only when writeDisabled is set or sinkFactory's target
            // returned null.
            dataSource.teeSource = sink != null ? new TeeSource(cachingSource, sink) : noTeeSource;
        }
        else {
            dataSource.cachingSource = EmptySource.INSTANCE;
            dataSource.teeSource = null;
        }
        dataSource.eventListener = eventListener;
        Logger6.checkpoint();
        return dataSource;
    }
    
    @Override
    public final String getDebugName() {
        return "YandexCacheDataSource.Factory";
    }
    
    @Override
    public final boolean isReadOnly() {
        return this.readOnly;
    }
}
