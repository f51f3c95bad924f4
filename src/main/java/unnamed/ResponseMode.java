package unnamed;

/**
 * The type of the response mode that AliceDynamicConfig holds; its callers call no member of it.
 */
public final class ResponseMode {
}
