package unnamed;

/**
 * Config supplier that always returns the shared ConfigConstants.DEFAULT result.
 */
public final class ConfigProvider5 implements ConfigSupplier {
    public AppSettings settings;

    @Override
    public final ConfigResult getConfig() {
        return ConfigConstants.DEFAULT;
    }
}
