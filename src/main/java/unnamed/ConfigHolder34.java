/*
 * ConfigHolderBase that returns the ConfigSource passed to its constructor.
 */
package unnamed;

public final class ConfigHolder34 extends ConfigHolderBase {
    public final ConfigSource config;

    public ConfigHolder34(ConfigSource configSource) {
        this.config = configSource;
    }

    @Override
    public final ConfigSource getConfig() {
        return this.config;
    }
}
