/*
 * Mutable holder for a single HttpClientBuilder reference, with no logic.
 */
package unnamed;

public final class StateHolder28 {
    public HttpClientBuilder state;
}
