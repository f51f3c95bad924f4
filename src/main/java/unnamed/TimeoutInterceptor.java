/*
 * Calls the delegate, then wraps its response in a TimeoutResponse that carries the configured
 * timeout in microseconds.
 */
package unnamed;

public final class TimeoutInterceptor implements RequestInterceptor {
    public RequestInterceptor delegate;
    public int timeoutSec;

    @Override
    public final Response intercept(Request request) {
        Response response = this.delegate.intercept(request);
        // The long literal makes the product a long, so a large second count cannot overflow int.
        // For example, 30 seconds gives 30000000.
        long micros = this.timeoutSec * 1000000L;
        TimeoutResponse timeoutResponse = new TimeoutResponse();
        timeoutResponse.response = response;
        timeoutResponse.timeoutMicros = micros;
        Logger6.flush();
        return timeoutResponse;
    }
}
