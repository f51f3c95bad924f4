package unnamed;

/**
 * The context of one request, handed to a KeyedStore with each entry.
 */
public final class RequestContext {
}
