/*
 * Passes the config, a fixed 2000 and the retry count to NetworkFailureException.
 */
package unnamed;

public final class ThrottledRequestPolicy extends NetworkFailureException {
    public ThrottledRequestPolicy(StreamSource2 config, int defaultMaxRetries) {
        super(config, 2000, defaultMaxRetries);
    }
}
