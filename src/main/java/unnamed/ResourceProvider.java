/*
 * Defines a contract for acquiring a resource for a feature visitor and later releasing it.
 */
package unnamed;

public interface ResourceProvider {
    Object acquire(FeatureVisitor fragment);

    void release();
}
