/*
 * Mutable holder for a single Content value, initially null.
 */
package unnamed;

public final class ContentHolder3 {
    public Content content;
}
