package unnamed;

public abstract class NetworkDefaults {
    /**
     * Shared default config, built once when this class initializes.
     */
    public static final ClientConfig DEFAULT;

    static {
        // Reading the holder forces its initialization before DEFAULT is built.
        int holderValue = DefaultsHolder.value;
        DEFAULT = new ClientConfig(new DefaultSerializer(), new DefaultDeserializer(), new DefaultInterceptors(null, null, null, null), null);
    }
}
