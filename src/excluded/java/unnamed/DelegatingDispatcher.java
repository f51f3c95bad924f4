/*
 * Forwards each dispatch to delegate.handle together with the stored payload; both fields must be
 * set before dispatch runs.
 */
package unnamed;

public final class DelegatingDispatcher
implements Dispatcher {
    public DispatchDelegate delegate;
    public Object payload;

    @Override
    public final void dispatch(EventSource eventSource, Timeline2 timeline2) {
        this.delegate.handle(this.payload, eventSource, timeline2);
    }
}
