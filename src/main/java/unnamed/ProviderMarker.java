package unnamed;

/**
 * The type that DefaultProviderMarker names; no member of it is called in the build yet.
 */
public interface ProviderMarker {
}
