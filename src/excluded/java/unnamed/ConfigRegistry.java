/*
 * Builds two shared registries once, at class load: PRIMARY_REGISTRY from a SettingsHelper and
 * SECONDARY_REGISTRY from a CacheStore2. Each gets its own new SourceFactory(16) and
 * SessionSource3 instances.
 */
package unnamed;

public abstract class ConfigRegistry {

    public static final SettingsHelper PRIMARY_REGISTRY;

    public static final CacheStore2 SECONDARY_REGISTRY;

    static {
        SettingsHelper primary_registry = new SettingsHelper();
        primary_registry.store = new SessionSource3((byte) 28);
        primary_registry.source = new SourceFactory(16);
        Logger6.log();
        PRIMARY_REGISTRY = primary_registry;

        CacheStore2 stc = new CacheStore2(0);
        stc.context = new SourceFactory(16);
        long[] array = IntMath.LONG_MASKS;
        stc.state = new ObjectMap();
        stc.cache = new SessionSource3((byte) 28);

        Logger6.log();
        SECONDARY_REGISTRY = stc;
    }
}
