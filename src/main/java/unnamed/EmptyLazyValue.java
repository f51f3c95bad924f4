/*
 * LazyValueBase subclass that adds no members, so all of its behavior comes from the base class.
 */
package unnamed;

public final class EmptyLazyValue extends LazyValueBase {}
