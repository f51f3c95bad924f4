package unnamed;

/**
 * The base that ConfigHolder21 and ConfigHolder34 extend: a holder that may hand out a
 * ConfigSource. The base holds none, so getConfig() answers null unless a subclass gives one
 * (ConfigHolder34 returns the source it was built with).
 */
public abstract class ConfigHolderBase {
    public ConfigSource getConfig() {
        return null;
    }
}
