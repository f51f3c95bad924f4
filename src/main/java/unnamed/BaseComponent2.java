/*
 * An abstract base for destroyable components that adds no members of its own.
 */
package unnamed;

public abstract class BaseComponent2 implements DestroyableComponent {
}
