package unnamed;

/** What is known of the response to a request. */
public interface ResponseInfo {
}
