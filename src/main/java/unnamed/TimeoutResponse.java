package unnamed;

/** A response with the timeout, in microseconds, that TimeoutInterceptor attaches to it. */
public final class TimeoutResponse implements Response {
    public Response response;
    public long timeoutMicros;
}
