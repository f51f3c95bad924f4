/*
 * Declares the contract for a backoff value computed from fetch capabilities, measured download
 * speed and the next fetch index.
 */
package unnamed;

public interface BackoffCalculator {
    int computeBackoff(FetchCapabilities capabilities, long downloadSpeedInBytes, int nextFetchIndex);
}
