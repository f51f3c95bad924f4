/*
 * Mutable holder exposing one public AccountRowPresenter field, delegate.
 */
package unnamed;

public final class ReferenceHolder2 {
    public AccountRowPresenter delegate;
}
