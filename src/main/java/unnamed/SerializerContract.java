package unnamed;

/**
 * The type that NoOpSerializer names; no member of it is called in the build yet.
 */
public interface SerializerContract {
}
