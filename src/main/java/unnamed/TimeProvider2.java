/*
 * Declares two operations: combining two ints into one, and reading the current time as a long.
 */
package unnamed;

public interface TimeProvider2 {
	int combine(int left, int right);

	long currentTime();
}
