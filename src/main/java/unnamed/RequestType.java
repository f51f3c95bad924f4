package unnamed;

/**
 * The base class that NamedComponent names; no member of it is called in the build yet.
 */
public abstract class RequestType {
}
