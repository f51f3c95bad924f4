/*
 * Loads fonts by key through a cache guarded by the cache's store lock. The actual load runs
 * outside that lock. loadFont resolves the size spec into a FontKey, then goes through the cached
 * path.
 */
package unnamed;

public final class FontLoader implements ViewBinder {
    public FontCertificateLoader certificateLoader;
    public SizeSpecResolver sizeResolver;
    public SettingsHelper cache;
    public FontManager fontManager;
    public FontRegistry fontRegistry;
    public FontSettings fontSettings;

    /**
     * Returns a valid cached font, or loads a new one. A failed load is logged and returns null.
     */
    public final LoadedFont loadCachedFont(FontKey key) {
        SettingsHelper helper = this.cache;
        FontLoadTask loadTask = new FontLoadTask((byte) 12);
        loadTask.loader = this;
        loadTask.key = key;
        Logger6.log();
        synchronized (helper.store) {
            LoadedFont cached = (LoadedFont) ((CacheMap) helper.source).get(key);
            if (cached != null) {
                // An invalid cached entry is removed so the load below replaces it.
                if (cached.isValid()) {
                    return cached;
                }
                LoadedFont removed = (LoadedFont) ((CacheMap) helper.source).remove(key);
            }
        }
        LoadedFont loaded;
        try {
            FontLoadRequest request = new FontLoadRequest((byte) 8);
            request.cache = helper;
            request.key = key;
            Logger6.log();
            // Runs without the lock held, so two threads may load the same key at once.
            loaded = (LoadedFont) loadTask.invoke(request);
        } catch (Exception e) {
            DebugLog.error("Could not load font", e);
            return null;
        }
        synchronized (helper.store) {
            // Stores the result only when no other thread stored one first and the result is
            // valid; the caller still gets its own result either way.
            if (((CacheMap) helper.source).get(key) == null && loaded.isValid()) {
                ((CacheMap) helper.source).put(key, loaded);
            }
        }
        return loaded;
    }

    public final LoadedFont loadFont(FontFamilySpec family, SizeSpec sizeSpec, int i, int i2) {
        SizeSpecResolver resolver = this.sizeResolver;
        resolver.getClass();
        return loadCachedFont(new FontKey(family, resolver.resolve(sizeSpec), i, i2, null));
    }
}
