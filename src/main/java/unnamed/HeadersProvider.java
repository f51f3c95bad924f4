/*
 * Supplies a HeaderMap on request; each implementation decides its contents.
 */
package unnamed;

public interface HeadersProvider {
    HeaderMap getHeaders();
}
