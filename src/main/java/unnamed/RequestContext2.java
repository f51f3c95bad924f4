package unnamed;

/**
 * The context a request is made in, paired with its source.
 */
public final class RequestContext2 {
}
