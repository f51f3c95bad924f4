package unnamed;

/**
 * The type that ContentStateSource holds as its DEFAULT_STORE. It has no member, as none is called
 * so far.
 */
public class CacheStore {
}
