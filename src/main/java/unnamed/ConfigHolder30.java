/*
 * Holds one ConfigSource, set once at construction.
 */
package unnamed;

public final class ConfigHolder30 {
    public final ConfigSource config;

    public ConfigHolder30(ConfigSource configSource) {
        this.config = configSource;
    }
}
