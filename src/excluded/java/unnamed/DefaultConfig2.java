package unnamed;

public abstract class DefaultConfig2 {

    public static final CacheKey4 CONFIG;

    static {
        IconItem iconItem = IconItem.INSTANCE;
        // Created once at class load and shared by every reader of CONFIG.
        CONFIG = new CacheKey4(-1085797684, iconItem, false);
    }
}
