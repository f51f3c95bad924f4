package unnamed;

/**
 * The type that StringHolder4 names; no member of it is called in the build yet.
 */
public interface StringSource {
}
