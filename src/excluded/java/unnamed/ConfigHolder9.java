/*
 * Eagerly built singleton whose config starts as ConfigValue.DEFAULT; instance is assigned only
 * after Logger8.publish has run.
 */
package unnamed;

public final class ConfigHolder9 {
    public static final ConfigHolder9 instance;
    public ConfigValue config;

    static {
        ConfigHolder9 configHolder9 = new ConfigHolder9();
        configHolder9.config = ConfigValue.DEFAULT;
        Logger8.publish();
        instance = configHolder9;
    }
}
