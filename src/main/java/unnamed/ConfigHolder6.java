/*
 * Mutable container with one public config field and no behaviour.
 */
package unnamed;

public final class ConfigHolder6 {
    public ConfigData config;
}
