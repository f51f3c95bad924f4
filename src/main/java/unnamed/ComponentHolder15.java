/*
 * Mutable holder for a writer, a reader, a config, a cache reference and an int of flags, with no
 * behaviour of its own.
 */
package unnamed;

public final class ComponentHolder15 {
    public ResultCounter writer;
    public SourceReader reader;
    public CacheConfig config;
    public RecyclerAdapterRef cache;
    public int flags;
}
