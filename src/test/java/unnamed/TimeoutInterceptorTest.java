/*
 * Gives a TimeoutInterceptor a delegate that always returns one TimeoutResponse, plus a timeout of
 * 30 seconds, then intercepts a bare request. The result must wrap the delegate's response
 * together with the timeout in microseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TimeoutInterceptor: the delegate's response wrapped with the timeout. */
@RunWith(RobolectricTestRunner.class)
public class TimeoutInterceptorTest {
    /**
     * A request type with no members is enough, since the delegate ignores what it receives.
     */
    private static final class PageRequest implements Request {
    }

    @Test
    public void timeoutInterceptorWrapsTheDelegatesResponse() {
        TimeoutResponse inner = new TimeoutResponse();
        TimeoutInterceptor interceptor = new TimeoutInterceptor();
        interceptor.delegate = request -> inner;
        interceptor.timeoutSec = 30;
        TimeoutResponse response = (TimeoutResponse) interceptor.intercept(new PageRequest());
        assertSame(inner, response.response);
        // 30 s × 1,000,000 = 30,000,000 µs.
        assertEquals(30_000_000L, response.timeoutMicros);
    }
}
