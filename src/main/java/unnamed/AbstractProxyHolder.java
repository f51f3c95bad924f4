/*
 * Abstract base for ProxyHolder4 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractProxyHolder implements ProxyHolder4 {
}
