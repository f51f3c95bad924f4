package unnamed;

/**
 * The type that DefaultImpl names; no member of it is called in the build yet.
 */
public interface DefaultContract {
}
