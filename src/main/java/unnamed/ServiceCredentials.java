/*
 * A kotlinx-serializable holder for a key string and a secret string, with a companion object.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class ServiceCredentials {
    public static final ServiceCredentialsCompanion Companion = new ServiceCredentialsCompanion();

    public String key;
    public String secret;
}
