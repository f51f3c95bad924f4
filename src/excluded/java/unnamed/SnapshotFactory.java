/*
 * Single-method contract that turns a vector converter into a vector animation spec.
 */
package unnamed;

public interface SnapshotFactory {
    VectorSpec create(VectorConverter converter);
}
