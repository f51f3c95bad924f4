/*
 * Context holder subclass that adds one mutable HolderContent reference.
 */
package unnamed;

public final class ContextHolder11 extends ContextHolderBase {
    public HolderContent holder;
}
