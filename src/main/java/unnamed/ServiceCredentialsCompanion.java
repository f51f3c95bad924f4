package unnamed;

/**
 * The companion of ServiceCredentials.
 */
public final class ServiceCredentialsCompanion {
}
