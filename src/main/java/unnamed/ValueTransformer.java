package unnamed;

/** Turns a request's key and parameters into the request that is made. */
public abstract class ValueTransformer {
    public abstract RequestResult transform(String key, RequestParams params);
}
