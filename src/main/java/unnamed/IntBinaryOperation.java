/*
 * Combines two int values into one int result through combine.
 */
package unnamed;

public interface IntBinaryOperation {
   int combine(int first, int second);
}
