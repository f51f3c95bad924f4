package unnamed;

/**
 * What a LookupCache loads from; no member of it is called yet.
 */
public interface LookupSource {
}
