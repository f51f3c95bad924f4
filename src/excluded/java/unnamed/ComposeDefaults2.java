package unnamed;

public abstract class ComposeDefaults2 {

    /**
     * Built once at class load and shared by every user of the default.
     */
    public static final CacheKey4 DEFAULT_CONFIG;

    static {
        IconItem defaultIcon = IconItem.DEFAULT;
        CacheKey4 cacheKey = new CacheKey4(1649325437, defaultIcon, false);
        DEFAULT_CONFIG = cacheKey;
    }
}
