package unnamed;

/**
 * Serializable key and secret pair. No field is given a value here.
 */
@Serializable2
public final class ServiceCredentials {
    public static final ServiceCredentialsCompanion Companion = new ServiceCredentialsCompanion();

    public String key;
    public String secret;
}
