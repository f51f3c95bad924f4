/*
 * Single-method contract exposing a no-argument release call.
 */
package unnamed;

public interface Releasable {
    void release();
}
