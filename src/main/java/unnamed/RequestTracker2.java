/*
 * Receives a request's status code and text, and then its content type, length and time unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface RequestTracker2 {
    void onStatus(int statusCode, String statusText);

    void onTimed(String contentType, long contentLength, TimeUnit timeSource);
}
