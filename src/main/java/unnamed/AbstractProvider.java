/*
 * Base type whose subclasses return a Bounds from provide().
 */
package unnamed;

public abstract class AbstractProvider {
    public abstract Bounds provide();
}
