/*
 * Single-method callback that receives its result context as an untyped Object.
 */
package unnamed;

public interface ResultCallback13 {
    void onResult(Object ctx);
}
