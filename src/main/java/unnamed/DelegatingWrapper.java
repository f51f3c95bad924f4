/*
 * Holds one DelegateTarget, fixed at construction, and returns it from getDelegate.
 */
package unnamed;

/**
 * Wraps a {@link DelegateTarget}.
 */
public final class DelegatingWrapper extends WrapperBase {

  public final DelegateTarget delegate;

  public DelegatingWrapper(DelegateTarget delegate) {
    this.delegate = delegate;
  }

  public final DelegateTarget getDelegate() {
    return delegate;
  }
}
