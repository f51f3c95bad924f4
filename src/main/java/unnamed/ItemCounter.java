/*
 * An abstract base whose subclasses report a number of items through count.
 */
package unnamed;

public abstract class ItemCounter {
    public abstract int count();
}
