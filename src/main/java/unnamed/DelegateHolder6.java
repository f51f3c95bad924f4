/*
 * Holds one DataAdapter2 delegate, fixed at construction.
 */
package unnamed;

public final class DelegateHolder6 {
    public final DataAdapter2 delegate;

    public DelegateHolder6(DataAdapter2 delegate) {
        this.delegate = delegate;
    }
}
