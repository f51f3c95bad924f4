/*
 * Implements ProxySlot by holding a CardScreen in a mutable field.
 */
package unnamed;

public final class ProxyHolder implements ProxySlot {
    public CardScreen proxy;
}
