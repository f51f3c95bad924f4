package unnamed;

public final class EmptyConfig2 extends BaseCacheKey {
    public static final EmptyConfig2 EMPTY;

    static {
        // Shared instance; its key is set only in this initializer.
        EmptyConfig2 config = new EmptyConfig2();
        config.key = "";
        EMPTY = config;
    }
}
