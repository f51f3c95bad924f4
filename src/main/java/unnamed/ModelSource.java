/*
 * Exposes a model flow through a single getter.
 */
package unnamed;

public interface ModelSource {
    ModelFlow getModel();
}
