/*
 * Single-method callback; each implementation decides what dispose does.
 */
package unnamed;

public interface Disposer {
    void dispose();
}
