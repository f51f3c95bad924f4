/*
 * Interface with one no-argument, no-result destroy() for implementers.
 */
package unnamed;

public interface Destroyable2 {
    void destroy();
}
