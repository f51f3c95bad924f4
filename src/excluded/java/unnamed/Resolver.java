package unnamed;

/**
 * Maps a string key to a bridge object; each implementation supplies the lookup.
 */
public interface Resolver {
    DivKitBridge resolve(String key);
}
