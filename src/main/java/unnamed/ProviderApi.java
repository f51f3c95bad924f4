package unnamed;

/**
 * The type that EmptyProvider3 names; no member of it is called in the build yet.
 */
public interface ProviderApi {
}
