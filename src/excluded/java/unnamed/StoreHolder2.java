/*
 * Holds a public, mutable DispatchingFunction13 store reference for StoreOwner.
 */
package unnamed;

public final class StoreHolder2 implements StoreOwner {
    public DispatchingFunction13 store;
}
