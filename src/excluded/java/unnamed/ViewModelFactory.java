/*
 * Builds the ViewModelHandle for a ViewModelOwner and picks one of two view model types by
 * FeatureFlags.instance.isEnabled. Both branches copy the factory's fields into the new model.
 * Both also derive a coroutine context from scope.context, with its CoroutineDispatcher limited to
 * parallelism 1. When scope.context has no dispatcher, either branch reports a state error and
 * returns null. The public fields must be set before create is called.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewModelFactory implements ViewModelHandleFactory {
    public HostLifecycle lifecycleHolder;
    public FeedScope scope;
    public kotlinx.coroutines.CoroutineScope context;
    public FeedComponentHolder dispatcherHolder;
    public FeedControllerProvider flowProvider;
    public FlexFeedActions repository;

    public BrowserHostAdapter listener;
    public StateRegistry registry;

    @Override
    public final ViewModelHandle create(ViewModelOwner owner) {
        boolean flag = FeatureFlags.instance.isEnabled();
        if (flag) {
            // A shared state holder is obtained from the registry before the dispatcher check, but
            // its owner is set only after that check succeeds.
            SharedStateHolder stateHolder = (SharedStateHolder) registry.provider.obtain();
            ForwardingViewModel viewModel = new ForwardingViewModel();
            viewModel.delegate = owner;
            viewModel.settingsStore = lifecycleHolder;
            viewModel.scope = context;
            viewModel.stateHolder = stateHolder;
            CoroutineContext2 coroutineContext = scope.context;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) coroutineContext.get(kotlinx.coroutines.CoroutineDispatcher.Key);
            if (dispatcher != null){
                // limitedParallelism(1) gives a view of the same dispatcher that runs at most one
                // task at a time, and the model's context is built with it.
                dispatcher = dispatcher.limitedParallelism(1, null);
                viewModel.coroutineContext = coroutineContext.plus(dispatcher);
                stateHolder.owner = owner;
                ObjectTracker.onCreated();
                return viewModel;
            } else {
                Logger3.stateError("No CoroutineDispatcher found in this CoroutineContext");
                return null;
            }
        } else {
            // In the feed branch the registry comes from the feed component, and the finished
            // model's observer is registered there.
            FeedRegistry feedRegistry = ((FeedComponent) dispatcherHolder.component).getFeedRegistry();
            FlexFeedActions repository = this.repository;
            BrowserHostAdapter listener = this.listener;
            FeedController feedController = (FeedController) flowProvider.get();
            FeedViewModel result = new FeedViewModel();
            result.delegate = owner;
            result.scope = context;
            result.registry = feedRegistry;
            result.repository = repository;
            result.lifecycleHolder = lifecycleHolder;
            result.listener = listener;
            CoroutineContext2 coroutineContext = scope.context;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) coroutineContext.get(kotlinx.coroutines.CoroutineDispatcher.Key);
            if (dispatcher != null){
                dispatcher = dispatcher.limitedParallelism(1, null);
                result.coroutineContext = coroutineContext.plus(dispatcher);
                // owner here comes from scope.owner, while the owner argument goes to delegate.
                result.owner = scope.owner;
                FeedObserver holder = new FeedObserver();
                holder.viewModel = result;
                // A CopyOnWriteArrayList allows iteration over the listeners while listeners are
                // added or removed.
                holder.listeners = new CopyOnWriteArrayList();
                ObjectTracker.onCreated();
                result.observer = holder;
                result.visible = new MutableLiveData(true);
                // Registration is the last step: it happens after the model is fully wired, and
                // only when a dispatcher was found.
                feedRegistry.observers.add(holder);
                ObjectTracker.onCreated();
                return result;
            } else {
                Logger3.stateError("No CoroutineDispatcher found in this CoroutineContext");
                return null;
            }
        }
    }
}
