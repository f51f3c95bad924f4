/*
 * A ConfigEntry that stores one ConfigValue at construction and returns it unchanged.
 */
package unnamed;

public final class ConfigHolder26 extends ConfigEntry {
    public final ConfigValue source;

    public ConfigHolder26(ConfigValue source) {
        this.source = source;
    }

    public final ConfigValue getSource() {
        return this.source;
    }
}
