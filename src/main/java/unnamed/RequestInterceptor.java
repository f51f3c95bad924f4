package unnamed;

/** Answers a request, possibly through another interceptor that it wraps. */
public interface RequestInterceptor {
    Response intercept(Request request);
}
