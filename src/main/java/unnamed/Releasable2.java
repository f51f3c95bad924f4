/*
 * A single release method for objects that free what they hold on demand.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
