/*
 * Declares one no-argument commit operation for implementers to provide.
 */
package unnamed;

public interface Committable {
    void commit();
}
