package unnamed;

/**
 * The defaults that every ConfigurableSource shares.
 */
public final class ConfigurableSourceDefaults {
    public static final ConfigurableSourceDefaults INSTANCE = new ConfigurableSourceDefaults();
}
