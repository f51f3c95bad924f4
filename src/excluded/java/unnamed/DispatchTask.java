/*
 * Undoes one registration when released, choosing what to undo by the kind byte. Each case casts
 * target and argument to the pair that kind expects, then removes a listener, observer or callback
 * from where it was added. The two-argument constructor fixes kind 1 and sets both fields. The
 * byte constructor leaves target and argument for the caller to set before release, and a pair
 * that does not match the kind fails with a ClassCastException. Kind 3 also tears down a sync
 * session once its task queue is empty, and any kind other than 0 through 6 takes the default
 * branch.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class DispatchTask implements Releasable {
    public final byte kind;
    public Object target;
    public Object argument;

    public DispatchTask(byte kind) {
        this.kind = kind;
    }

    public DispatchTask(ListenerOwner target, RegistryListener argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0: {
                // Kind 0 removes the host observer first and only then tells the detach callback,
                // if one was given, which owner went away; a null callback is allowed.
                ObserverBinding target = (ObserverBinding) this.target;
                DetachCallback argument = (DetachCallback) this.argument;
                ObserverHost host = target.host;
                HostObserver observer = target.observer;
                host.observable.removeObserver(observer);
                if (argument != null) {
                    argument.onDetached(target.owner);
                }
                return;
            }
            case 1: {
                // Kind 1 removes the listener from the owner's registry.
                ListenerOwner target = (ListenerOwner) this.target;
                RegistryListener argument = (RegistryListener) this.argument;
                ListenerRegistry registry = (ListenerRegistry) target.registry;
                registry.remove(argument);
                return;
            }
            case 2: {
                WebContentsObserverHolder target = (WebContentsObserverHolder) this.target;
                WebContents argument = (WebContents) this.argument;
                target.tracker.detach(argument);
                return;
            }
            case 3: {
                SyncSession target = (SyncSession) this.target;
                DispatchTask6 argument = (DispatchTask6) this.argument;
                // The task is removed first, so isEmpty sees only the remaining tasks. The session
                // callback and the status listener are dropped only after the last task has gone.
                TaskQueue queue = target.taskQueue;
                queue.remove(argument);
                if (queue.isEmpty()) {
                    CallbackRegistry.getInstance().unregister(target.callback);
                    SyncStatusHolder holder = (SyncStatusHolder) target.statusHolderProvider.get();
                    SyncStatusListener listener = target.statusListener;
                    ((SyncStatusNotifier) holder.syncStatusSource).removeListener(listener);
                }
                // This check runs whether or not the queue emptied. The four handles are released,
                // in this order, only when the binding holds no current value; otherwise the state
                // is reported and nothing is released.
                if (target.binding.current == null) {
                    target.release(target.primaryHandle);
                    target.release(target.secondaryHandle);
                    target.release(target.component.handle);
                    target.release(target.extraHandle);
                } else {
                    Logger3.reportUnexpected();
                }
                return;
            }
            case 4: {
                ListenerHub target = (ListenerHub) this.target;
                HubListener argument = (HubListener) this.argument;
                target.listeners.remove(argument);
                return;
            }
            case 5: {
                CallbackHolder target = (CallbackHolder) this.target;
                Dispatcher2 argument = (Dispatcher2) this.argument;
                target.callbacks.remove(argument);
                return;
            }
            case 6: {
                SyncStatusSourceHolder target = (SyncStatusSourceHolder) this.target;
                SyncStatusListener argument = (SyncStatusListener) this.argument;
                ((SyncStatusNotifier) (SyncStatusSource) target.sourceProvider.get()).removeListener(argument);
                return;
            }
            default: {
                // Every kind outside 0 through 6 lands here, so the pair must be an observable
                // owner and a value observer.
                ObservableOwner target = (ObservableOwner) this.target;
                ValueObserver argument = (ValueObserver) this.argument;
                ObservableValue observable = (ObservableValue) target.observable;
                observable.removeObserver(argument);
                return;
            }
        }
    }
}
