/*
 * Holds an ItemList6 in one public, mutable field.
 */
package unnamed;

public final class ProcessorHolder2 {
    public ItemList6 processor;
}
