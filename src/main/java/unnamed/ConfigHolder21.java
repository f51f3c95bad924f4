/*
 * Holds one ConfigValue on top of what ConfigHolderBase provides.
 */
package unnamed;

public final class ConfigHolder21 extends ConfigHolderBase {
    public ConfigValue value;
}
