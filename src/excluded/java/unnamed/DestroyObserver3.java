/*
 * Lifecycle observer whose kind byte decides which teardown onDestroy performs on the object held
 * in payload. Most kinds unregister callbacks, observers or listeners that the payload registered.
 * Kinds 2 and 13 cancel a pending load task, kind 0 releases pending requests, and kind 14 runs a
 * component's destructors once. The payload must be the type that its kind casts to, or onDestroy
 * throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.FutureTask;

import kotlin.collections.CollectionsKt;

public final class DestroyObserver3 implements LifecycleObserver4 {
    /**
     * Holds the object to tear down, and its type must match kind. Kinds 7 and 8 both expect
     * UpdatePanelController but release different members.
     */
    public Object payload;
    public final byte kind;

    public DestroyObserver3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Kinds 0 to 17 each have their own case; every other value falls to default.
        switch (kind) {
            case 0:
                {
                    FieldsHolder holder = (FieldsHolder) this.payload;
                    ArrayList pending = holder.pending;
                    // Pending items are mapped with function kind 16, and each mapped item is
                    // released on the resolver before the list is cleared.
                    AppRegistry sequence = CollectionsKt.H(pending);
                    ByteDispatchFunction mapper = new ByteDispatchFunction((byte) 16);
                    ResolvedAppSource resolved = RequestPipelines.collect(new MappingSequence(sequence, mapper));
                    NetworkResolver resolver = holder.resolver;
                    Iterator iterator = resolved.iterator();
                    while (true) {
                        ObjectIterator items = (ObjectIterator) iterator;
                        if (!items.hasNext()) {
                            break;
                        }
                        resolver.release((SuspendRunnable) items.next());
                    }
                    // Clearing after release leaves nothing for a later destroy to release again.
                    pending.clear();
                    return;
                }
            case 1:
                {
                    ObserverBinding binding = (ObserverBinding) this.payload;
                    binding.registry.unregister(binding.callback);
                    binding.liveData.removeObserver(binding.observer);
                    return;
                }
            case 2:
                {
                    ((PreviewLoader) this.payload).listenerRef.listener = null;
                    // The listener is cleared first. The pending task is then cancelled and both
                    // references are dropped, as in kind 13.
                    PendingTask pendingTask = ((PreviewLoader) this.payload).pendingTask;
                    FutureTask task = (LoadTask) pendingTask.task;
                    if (task != null) {
                        // cancel(false) does not interrupt a task that is already running; it only
                        // stops one that has not started.
                        task.cancel(false);
                    }
                    pendingTask.task = null;
                    pendingTask.callback = null;
                    return;
                }
            case 3:
                {
                    SessionObserver observer = (SessionObserver) this.payload;
                    SessionState state = (SessionState) observer.state;
                    SessionListener listener = (SessionListener) observer.listener;
                    state.listeners.remove(listener);
                    ((TrackerBase) observer.tracker).unsubscribe((MultiCaseFunction) observer.callback);
                    return;
                }
            case 4:
                {
                    DownloadNotificationsController controller = (DownloadNotificationsController) this.payload;
                    ((ActionQueue) controller.dependency).remove((DeferredActionRunner2) controller.holder);
                    return;
                }
            case 5:
                {
                    BrowserComponentsHolder holder = (BrowserComponentsHolder) this.payload;
                    BrowserEvents events = holder.events;
                    ComponentsObserver lifecycleObserver = holder.lifecycleObserver;
                    events.dispatcher.observers.remove(lifecycleObserver);
                    return;
                }
            case 6:
                {
                    ZoomController controller = (ZoomController) this.payload;
                    controller.view.getSettings().removeListener(controller.listener);
                    return;
                }
            case 7:
                {
                    UpdatePanelController controller = (UpdatePanelController) this.payload;
                    controller.registry.unregister((TaggedCallback) controller.firstCallback);
                    ((PanelHost) controller.host).removeListener((PanelListener) controller.secondCallback);
                    VisibilityTracker visibility = (VisibilityTracker) controller.target;
                    VisibilityListener visibilityListener = (VisibilityListener) controller.extraListener;
                    visibility.observers.remove(visibilityListener);
                    return;
                }
            case 8:
                {
                    UpdatePanelController controller = (UpdatePanelController) this.payload;
                    LiveValue liveValue = (LiveValue) controller.target;
                    StateObserver observer = (StateObserver) controller.observer;
                    liveValue.liveData.removeObserver(observer);
                    controller.registry.unregister((TaggedCallback) controller.secondCallback);
                    return;
                }
            case 9:
                {
                    CallbackTask task = (CallbackTask) this.payload;
                    ((ReferenceRegistry) task.registry).remove((ReferenceHolder3) task.reference);
                    return;
                }
            case 10:
                {
                    MainActivityObserver observer = (MainActivityObserver) this.payload;
                    // After the lifecycle call and the intent handler release, every Runnable in
                    // observerHostB is run in iteration order.
                    observer.activity.getLifecycle().d(observer.lifecycleState);
                    observer.intentHandler.release();
                    ItemList6 observers = observer.observerHostB;
                    ItemIterator iterator = StringFormat.iterate(observers, observers);
                    while (iterator.hasNext()) {
                        ((Runnable) iterator.next()).run();
                    }
                    return;
                }
            case 11:
                {
                    // Besides removing its queued action, this observer also passes itself to the
                    // lifecycle's d call.
                    NativeWarmupTracker tracker = (NativeWarmupTracker) this.payload;
                    ((ActionQueue) tracker.source).remove((DeferredActionRunner2) tracker.sinceMayLaunch);
                    ((Lifecycle) tracker.lifecycle).d(this);
                    return;
                }
            case 12:
                ((MordaController) this.payload).stateMachine.listener = null;
                return;
            case 13:
                {
                    PendingTask pendingTask = ((ThumbnailLoader) this.payload).pendingTask;
                    FutureTask task = (LoadTask) pendingTask.task;
                    if (task != null) {
                        task.cancel(false);
                    }
                    pendingTask.task = null;
                    pendingTask.callback = null;
                    return;
                }
            case 14:
                {
                    ComponentScope components = (ComponentScope) ((AdInitializer) this.payload).components;
                    ServiceLocator lifecycle = components.lifecycle;
                    // The lifecycle is resolved lazily on first use and cached back into
                    // components.
                    if (lifecycle == null) {
                        lifecycle = (ServiceLocator) components.lazyLifecycle.value;
                        components.lifecycle = lifecycle;
                    }
                    ArrayList destructors;
                    // The destructor list is taken and nulled under the lock, so a second destroy
                    // throws IllegalStateException and no destructor runs twice. The destructors
                    // run outside the lock.
                    synchronized (lifecycle) {
                        destructors = (ArrayList) lifecycle.first;
                        if (destructors == null) {
                            throw new IllegalStateException("Component " + lifecycle + " is already destructed");
                        }
                        lifecycle.first = null;
                    }
                    // Destructors run in reverse registration order; failures are ignored.
                    for (int i = destructors.size() - 1; i >= 0; i--) {
                        // Only RuntimeException is swallowed. An Error stops the loop and skips
                        // the remaining destructors.
                        try {
                            ((Runnable) destructors.get(i)).run();
                        } catch (RuntimeException e) {}
                    }
                    return;
                }
            case 15:
                {
                    LiveObserverBinding binding = (LiveObserverBinding) this.payload;
                    binding.liveData.removeObserver(binding.observer);
                    return;
                }
            case 16:
                {
                    ObserverSet observerSet = (ObserverSet) this.payload;
                    // Each observer in the set is removed from the registry, with targetProvider
                    // queried again on each iteration.
                    for (RegistryObserver observer : (LinkedHashSet<RegistryObserver>) observerSet.observers) {
                        ((LifecycleObserverRegistry) observerSet.targetProvider.get()).removeObserver(observer);
                    }
                    return;
                }
            case 17:
                {
                    ServiceHub hub = (ServiceHub) this.payload;
                    ConfigService configService = (ConfigService) ((ConfigRef) hub.primary).get();
                    ConfigListener listener = (ConfigListener) hub.tertiary;
                    configService.listeners.remove(listener);
                    return;
                }
            // The default case does not clear the handler. It replaces openTabHandler with a new
            // ByteSwitchFunction of kind 6.
            default:
                ((WireframeUriHandler) this.payload).openTabHandler = new ByteSwitchFunction((byte) 6);
                return;
        }
    }
}
