package unnamed;

/** A request made of its key and its parameters, as they were given. */
public final class RequestImpl implements RequestResult {
    public String key;
    public RequestParams value;
}
