/*
 * Holds a request source and its request context, both fixed at construction.
 */
package unnamed;

public final class PairHolder {
    public final RequestSource first;
    public final RequestContext2 requestContext;

    public PairHolder(RequestSource first, RequestContext2 requestContext) {
        this.first = first;
        this.requestContext = requestContext;
    }
}
