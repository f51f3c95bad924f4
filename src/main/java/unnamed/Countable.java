/*
 * Declares a single method that reports a count as an int.
 */
package unnamed;

public interface Countable {

    public abstract int getCount();
}
