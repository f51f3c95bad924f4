/*
 * Supplies a ConfigValue through its single getConfig method.
 */
package unnamed;

public interface ConfigProvider3 {
    ConfigValue getConfig();
}
