/*
 * Declares one no-argument reset operation without a result, for implementers to define.
 */
package unnamed;

public interface Resettable {
    void reset();
}
