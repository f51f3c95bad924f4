/*
 * Concrete final BaseComponent that adds no members of its own.
 */
package unnamed;

public final class DefaultComponent extends BaseComponent {}
