/*
 * Bundles a width, height, source field, cache key, completion callback and display name. The
 * result is built once in the constructor from source and key through FlowHelper.buildResult and
 * is kept as a final field, so it is never recomputed.
 */
package unnamed;

public final class BoundedGroup extends NamedGroupBase {
    public final CacheKey key;
    public final int width;
    public final CompletionCallback callback;
    public final int height;
    public final GaloisField source;
    public final GroupResult result;

    public BoundedGroup(
            int width,
            int height,
            GaloisField source,
            CacheKey key,
            CompletionCallback callback,
            String displayName) {
        super(displayName);

        this.width = width;
        this.height = height;
        this.source = source;
        this.key = key;
        this.result = FlowHelper.buildResult(source, key);
        this.callback = callback;
        new AnalyticsContext(source, key);
    }
}
