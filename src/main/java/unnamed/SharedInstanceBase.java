package unnamed;

/**
 * The base class that SharedInstanceHolder2 names; no member of it is called in the build yet.
 */
public abstract class SharedInstanceBase {
}
