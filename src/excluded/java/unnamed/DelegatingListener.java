/*
 * Forwards each listener callback to the dispatcher in its DelegateHolder, skipping the call when
 * no dispatcher is set. onUpdate first hands the event to the holder's source, then to the
 * dispatcher. onReset forwards nothing. delegate must be set before the first callback, since
 * every method reads it.
 */
package unnamed;

public final class DelegatingListener implements Listener {
    /**
     * Read afresh on each callback, so a dispatcher swapped into the holder takes effect on the
     * next event.
     */
    public DelegateHolder delegate;

    @Override
    public final void onChange(ActivationInfo from, ActivationInfo to) {
        ChangeSource source = this.delegate.source;
        ActionDispatcher5 dispatcher = this.delegate.dispatcher;
        if (dispatcher != null) {
            dispatcher.onChange(from, to);
        }
    }

    @Override
    public final void onFinish() {
        ChangeSource source = this.delegate.source;
        ActionDispatcher5 dispatcher = this.delegate.dispatcher;
        if (dispatcher != null) {
            dispatcher.onFinish();
        }
    }

    @Override
    public final void onReset() {
        ChangeSource source = this.delegate.source;
    }

    @Override
    public final void onSelect(ActivationInfo id) {
        ChangeSource source = this.delegate.source;
        ActionDispatcher5 dispatcher = this.delegate.dispatcher;
        if (dispatcher != null) {
            dispatcher.onSelect(id);
        }
    }

    @Override
    public final void onStart() {
        ChangeSource source = this.delegate.source;
        ActionDispatcher5 dispatcher = this.delegate.dispatcher;
        if (dispatcher != null) {
            dispatcher.onStart();
        }
    }

    @Override
    public final void onStop() {
        ChangeSource source = this.delegate.source;
        ActionDispatcher5 dispatcher = this.delegate.dispatcher;
        if (dispatcher != null) {
            dispatcher.onStop();
        }
    }

    @Override
    public final void onUpdate(ListenerEvent event) {
        ChangeSource source = this.delegate.source;
        // The source gets the event before the dispatcher, and each is skipped on its own when
        // null.
        if (source != null) {
            source.onUpdate(event);
        }
        ActionDispatcher5 dispatcher = this.delegate.dispatcher;
        if (dispatcher != null) {
            dispatcher.onUpdate(event);
        }
    }
}
