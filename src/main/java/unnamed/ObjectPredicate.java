/*
 * Single-method interface that tests an arbitrary object and returns a boolean.
 */
package unnamed;

public interface ObjectPredicate {
   boolean test(Object value);
}
