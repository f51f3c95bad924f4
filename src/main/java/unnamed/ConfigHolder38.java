/*
 * A mutable holder for one configuration data object.
 */
package unnamed;

public final class ConfigHolder38 {
    public ConfigData config;
}
