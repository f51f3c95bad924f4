/*
 * Single-method interface that returns an object for an int index.
 */
package unnamed;

public interface ItemLookup {
   Object get(int index);
}
