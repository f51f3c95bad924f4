package unnamed;

/**
 * The base class that EmptySubtype names; no member of it is called in the build yet.
 */
public abstract class SubtypeBase {
}
