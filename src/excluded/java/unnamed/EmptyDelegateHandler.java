/*
 * A DelegateHandler whose handle call ignores the delegate and does nothing.
 */
package unnamed;

public final class EmptyDelegateHandler extends DelegateHandler {
    @Override
    public final void handle(ViewDelegate delegate) {
    }
}
