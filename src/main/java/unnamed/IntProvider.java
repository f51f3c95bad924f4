/*
 * A single-method interface for any source that supplies an int value on demand.
 */
package unnamed;

public interface IntProvider {
    int getValue();
}
