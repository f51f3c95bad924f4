package unnamed;

/**
 * The base class that DefaultModule names; no member of it is called in the build yet.
 */
public abstract class FlexEngine {
}
