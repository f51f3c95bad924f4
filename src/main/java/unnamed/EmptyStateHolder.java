/*
 * Empty EventCallback2 implementation; any behaviour comes from the interface itself.
 */
package unnamed;

public final class EmptyStateHolder implements EventCallback2 {}
