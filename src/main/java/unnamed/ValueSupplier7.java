/*
 * Single-method interface that exposes one untyped value through getValue2.
 */
package unnamed;

public interface ValueSupplier7 {
    Object getValue2();
}
