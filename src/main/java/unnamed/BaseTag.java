/*
 * Empty abstract base class; subclasses gain only a shared supertype from it.
 */
package unnamed;

public abstract class BaseTag {
}
