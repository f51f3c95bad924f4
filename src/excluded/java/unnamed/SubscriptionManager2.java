/*
 * Shares a set of upstream subscriptions among a list of SimpleCallback listeners. The first
 * addListener subscribes this object's three observers to the tab event dispatcher, the observable
 * state and the presenter's source; later calls only append to the list. onStop clears the
 * subscription store, resets the state and calls onComplete on every registered callback. Both
 * lazies use LazyThreadSafetyMode.NONE, which does no locking on first access.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Lazy;

public final class SubscriptionManager2 {
    public final ClientConfig storage;
    public final Lazy listenersLazy;
    public final Lazy stateLazy;
    public final ComponentLambdaFactory presenterProvider;
    public final TabEventListener3 observer;
    public final StateObserver observerCallback;
    public final SourceObserver listener;
    public final ComponentLambdaFactory provider;

    /**
     * stateLazy's initializer is the DeferredFactory holding stateFactory, and it runs on the
     * first getValue, not in the constructor.
     */
    public SubscriptionManager2(ComponentLambdaFactory provider, ClientConfig storage, ComponentLambdaFactory presenterProvider, ComponentLambdaFactory stateFactory) {
        this.provider = provider;
        this.storage = storage;
        this.presenterProvider = presenterProvider;
        DeferredFactory deferredFactory = new DeferredFactory((byte)4);
        deferredFactory.factory = stateFactory;
        Logger6.publish();
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.stateLazy = kotlin.LazyKt.lazy(lazyMode, deferredFactory);
        this.listenersLazy = kotlin.LazyKt.lazy(lazyMode, new ConstantProvider((byte)7));
        TabEventListener3 tabEventListener = new TabEventListener3((byte)4);
        tabEventListener.owner = this;
        Logger6.publish();
        this.observer = tabEventListener;
        SourceObserver sourceObserver = new SourceObserver((byte)23);
        sourceObserver.owner = this;
        Logger6.publish();
        this.listener = sourceObserver;
        StateObserver stateObserver = new StateObserver((byte)10);
        stateObserver.owner = this;
        Logger6.publish();
        this.observerCallback = stateObserver;
    }

    public final void addListener(SimpleCallback simpleCallback) {
        Lazy lazy = this.listenersLazy;
        // The empty check comes before the add, so only the call that adds the first listener
        // subscribes. onStop does not empty the list, so addListener calls after it do not
        // subscribe again.
        if (((ItemList6)lazy.getValue()).isEmpty()) {
            ((TabEventDispatcher)this.provider.get()).addListener(this.observer, true);
            ((ObservableState)this.stateLazy.getValue()).addObserver(this.observerCallback);
            ((ValueHolder5)this.presenterProvider.get()).getSource().subscribe(this.listener);
        }
        ((ItemList6)lazy.getValue()).add(simpleCallback);
    }

    public final void onStop() {
        ((SubscriptionStore)this.storage.get()).clear();
        ((ObservableState)this.stateLazy.getValue()).reset();
        // Callbacks are notified only after the store is cleared and the state reset.
        Iterator iterator = ((ItemList6)this.listenersLazy.getValue()).iterator();
        while (iterator.hasNext()) {
            ((SimpleCallback)iterator.next()).onComplete();
        }
    }
}
