package unnamed;

public final class ConfigHolder10 {
    /**
     * Shared default instance, created once when the class is initialised.
     */
    public static final EmptyValueType DEFAULT_CONFIG = new EmptyValueType((byte) 5);
}
