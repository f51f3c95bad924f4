/*
 * Callback that tests five int arguments and returns a boolean.
 */
package unnamed;

public interface IntQuintPredicate {

    boolean check(int i, int i2, int i3, int i4, int i5);
}
