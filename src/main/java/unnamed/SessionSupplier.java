/*
 * Supplies a Session through its single get method.
 */
package unnamed;

public interface SessionSupplier {
    Session get();
}
