package unnamed;

/** What a handler or an interceptor answers a request with. */
public interface Response {
}
