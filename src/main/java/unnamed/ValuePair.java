/*
 * Mutable holder of two Lazy2 references, both null until assigned.
 */
package unnamed;

public final class ValuePair {
    public Lazy2 first;
    public Lazy2 second;
}
