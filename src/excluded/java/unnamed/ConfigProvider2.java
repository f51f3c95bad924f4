/*
 * Exposes the options store as the configuration and reads the timeout option as an int.
 */
package unnamed;

public final class ConfigProvider2 implements ConfigHolder, OutputConfigHolder, ThreadConfigHolder {
    public OptionsStore config;

    @Override
    public final ConfigValues getConfig() {
        return config;
    }

    @Override
    public final int getTimeout() {
        // The cast and unboxing throw if the option is null or is not an Integer.
        return (Integer) readOption(ConfigOptions.TIMEOUT);
    }
}
