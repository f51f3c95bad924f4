/*
 * Holds one DelegateSource, fixed at construction.
 */
package unnamed;

public final class DelegateHolder5 {
    public final DelegateSource delegate;

    public DelegateHolder5(DelegateSource delegate) {
        this.delegate = delegate;
    }
}
