/*
 * Single getter that returns the implementor's name as a string.
 */
package unnamed;

public interface Named {
    String getName();
}
