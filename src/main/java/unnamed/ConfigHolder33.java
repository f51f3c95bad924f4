/*
 * Mutable box for one ConfigSnapshot reference, null until assigned.
 */
package unnamed;

public final class ConfigHolder33 {
    public ConfigSnapshot config;
}
