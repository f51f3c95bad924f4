/*
 * Keeps a delegate on the shared hub only while the owner is resumed. onResume builds a fresh
 * delegate from the factory, and onPause unsubscribes it and clears the hub's reference.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class BrowserLifecycleObserver implements LifecycleObserver4 {
    public BrowserComponentHub holder;
    public ComponentFactory factory;

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The factory is called with false on every resume, and its result replaces whatever the
        // hub held.
        holder.delegate = this.factory.create(false);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        final BrowserComponentHub holder = this.holder;
        // The cast assumes the factory's delegate is a TaggedDelegate2; a null field skips the
        // unsubscribe but is still cleared below.
        final TaggedDelegate2 delegate = (TaggedDelegate2) holder.delegate;
        if (delegate != null) {
            delegate.unsubscribe();
        }
        holder.delegate = null;
    }
}
