/*
 * Single-method contract that turns an int index into a boxed Integer.
 */
package unnamed;

public interface IndexBoxer {
   Integer boxIndex(int index);
}
