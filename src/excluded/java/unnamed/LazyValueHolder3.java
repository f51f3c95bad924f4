/*
 * Loads a PopupRequest on demand and hands it to listeners, with loadState 0 meaning idle and 1
 * meaning a load was requested. The first of onActive, addListener or awaitValue to find state 0
 * starts the load, so the source is asked once per cycle. reset and onInactive cancel and close
 * the current loader and return to state 0. onInactive also saves the cached value into lastValue,
 * while reset clears the listeners.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class LazyValueHolder3 implements LazyStateListener, AppScopeObserver {
    public final LoadAction loadAction;
    public byte loadState;
    public final ListHolder listeners = new ListHolder();
    public PopupRequest lastValue;
    public PopupRequest cachedValue;
    public final LoaderSource source;

    public LazyValueHolder3(LoaderSource loaderSource, AppScope appScope) {
        // This is the action given to source.load, with owner pointing back at this holder.
        LoadAction action = new LoadAction((byte) 1);
        action.owner = this;
        Probe.hit();
        this.loadAction = action;
        this.loadState = 0;
        this.source = loaderSource;
        // Registering in the constructor lets onActive start the load as soon as the scope becomes
        // active.
        appScope.register(this);
    }

    @Override // unnamed.AppScopeObserver
    public final void onActive() {
        if (this.loadState == 0) {
            this.loadState = 1;
            this.source.load(this.loadAction);
        }
    }

    public final void addListener(ListenerHolder listenerHolder) {
        // A cached value is delivered immediately and the listener is not stored.
        PopupRequest popupRequest = this.cachedValue;
        if (popupRequest != null) {
            listenerHolder.onValue(popupRequest);
            return;
        }
        byte b = this.loadState;
        ListHolder listHolder = this.listeners;
        if (b != 0) {
            // Any state other than 0 or 1 drops the listener without storing it.
            if (b != 1) {
                return;
            }
            listHolder.add(listenerHolder);
            return;
        }
        listHolder.add(listenerHolder);
        this.loadState = 1;
        this.source.load(this.loadAction);
    }

    public final PopupRequest awaitValue() {
        PopupRequest popupRequest = this.cachedValue;
        if (popupRequest != null) {
            return popupRequest;
        }
        byte b = this.loadState;
        LoaderSource loaderSource = this.source;
        if (b == 0) {
            this.loadState = 1;
            loaderSource.load(this.loadAction);
        }
        // If the source still has no loader after the load request, a plain LoadRequest is loaded
        // before the loader is read below.
        if (((ResolverInfoLoader) loaderSource.loader) == null) {
            loaderSource.load(new LoadRequest());
        }
        TaskConfig taskConfig = (ResolverInfoLoader) loaderSource.loader;
        // A cancelled loader returns null right away instead of blocking.
        if (taskConfig.cancelled.get()) {
            return null;
        }
        // Blocks the calling thread until the loader finishes; an interruption or a failed load
        // both give null.
        try {
            return (PopupRequest) taskConfig.awaitResult();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            return null;
        }
    }

    @Override // unnamed.LazyStateListener
    public final void reset() {
        LoaderSource loaderSource = this.source;
        ResolverInfoLoader loader = (ResolverInfoLoader) loaderSource.loader;
        if (loader != null) {
            loader.callback.cancel();
            loader.close(true);
            loaderSource.loader = null;
        }
        this.cachedValue = null;
        this.loadState = 0;
        this.listeners.clear();
    }

    @Override // unnamed.AppScopeObserver
    public final void onInactive() {
        // Saved before cachedValue is cleared, so the value survives the inactive period.
        this.lastValue = this.cachedValue;
        LoaderSource loaderSource = this.source;
        ResolverInfoLoader loader = (ResolverInfoLoader) loaderSource.loader;
        if (loader != null) {
            loader.callback.cancel();
            loader.close(true);
            loaderSource.loader = null;
        }
        this.cachedValue = null;
        this.loadState = 0;
    }
}
