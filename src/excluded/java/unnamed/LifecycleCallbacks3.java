/*
 * Runs one of eight lifecycle behaviours, chosen by the kind byte fixed at construction, on
 * whatever object is held in target; onResume and onPause switch on the same kind and cast target
 * to the type that case expects. For most kinds onResume attaches a listener, observer or
 * subscription and onPause detaches it again, so target must hold the matching type before the
 * owner first resumes or the cast throws ClassCastException. Kind 1 keeps its open Closeable on
 * the controller between the two calls. Any kind outside 0 to 6 drives a suggest presenter.
 * onPause rethrows anything raised, including checked exceptions, without wrapping.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.io.Closeable;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;

public final class LifecycleCallbacks3 implements LifecycleObserver4 {
    /**
     * Public and set after construction; its runtime type must match kind, for example a
     * ConnectionController for kind 1 or an AdInitializer for the default branch.
     */
    public Object target;
    /**
     * Values 0 to 6 pick a named case; every other value, including negatives since byte is
     * signed, falls to the default suggest-presenter branch in both callbacks.
     */
    public final byte kind;

    public LifecycleCallbacks3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.kind) {
            // Kind 0 makes the identical onStateChanged call on pause too, so the tracker is told
            // about both transitions.
            case 0:
                ((ActivityStateTracker) this.target).onStateChanged();
                return;

            case 1:
                ConnectionController controller = (ConnectionController) this.target;
                // prepare runs before sourceRef is read; if the source value is null, no
                // subscription is made and the field keeps whatever it held, which is null after a
                // pause.
                controller.prepare();
                Object sourceValue = controller.sourceRef.value;
                if (sourceValue != null) {
                    ConnectionSource connectionSource = (ConnectionSource) sourceValue;
                    ConnectionCallback callback = new ConnectionCallback();
                    callback.controller = controller;
                    Logger6.trace();
                    // The returned Closeable is stored on the controller so that onPause can close
                    // it.
                    controller.subscription = connectionSource.subscribe(false, callback);
                }
                return;

            case 2:
                EvalContext evalContext = (EvalContext) this.target;
                PhoneAuthViewModel viewModel = (PhoneAuthViewModel) evalContext.viewModel;
                ComponentLambdaFactory registryProvider = viewModel.accountRegistryProvider;
                ((AccountObserverRegistry) registryProvider.get()).addObserver(viewModel.accountObserver);
                // Besides registering the observer, onAccountChanged is called directly with the
                // current account, so the view model sees it without waiting for a change
                // notification.
                viewModel.onAccountChanged(((AccountObserverRegistry) registryProvider.get()).getCurrentAccount());
                Object activityRef = evalContext.activity;
                Object listenerRef = evalContext.listener;
                // Started with both the activity and the listener; onPause stops it with the
                // listener alone.
                viewModel.callTracker.start((FragmentActivity) activityRef, (CallStateListener) listenerRef);
                return;

            case 3:
                ClientHolder2 clientHolder = (ClientHolder2) this.target;
                ObserverHub hub = (ObserverHub) clientHolder.registry;
                HubObserver observer = (HubObserver) clientHolder.observer;
                // Registered through hub.registrations here, but onPause removes it with
                // hub.unregister instead.
                hub.registrations.register(observer);
                Object sessionRef = clientHolder.session;
                SessionHolder11 sessionHolder = (SessionHolder11) sessionRef;
                ModelHolder7 modelHolder = (ModelHolder7) sessionHolder.get();
                Object checkValue = modelHolder.checkProvider.get();
                DeferredCheck check = (DeferredCheck) checkValue;
                // pending is cleared only after perform returns, so the check runs once; if
                // perform throws, pending stays true and the next resume tries again.
                if (check.pending) {
                    DeferredCheck.perform(check.holder.supplier.obtain());
                    check.pending = false;
                }
                return;

            case 4:
                CallbackTask callbackTask = (CallbackTask) this.target;
                StateListenerRegistry registry = (StateListenerRegistry) callbackTask.registry;
                StateListener listener = (StateListener) callbackTask.listener;
                registry.addListener(listener);
                return;

            case 5:
                NtpLifecycleController ntpController = (NtpLifecycleController) this.target;
                FeedSource feedSource = ntpController.feedSource;
                FeedListener feedListener = ntpController.feedListener;
                // Attach order is feed listener, hub listener, refresh, then observers; onPause
                // detaches these in a different order and sends NTP_PAUSED first.
                feedSource.dispatcher.subscribe(feedListener);
                ntpController.listenerHub.addListener(ntpController.hubListener);
                ntpController.refresher.refresh();
                ntpController.visibilityData.g(ntpController.visibilityObserver);
                LiveData micLiveData = ntpController.micState.liveData;
                MicObserver micObserver = ntpController.micObserver;
                micLiveData.g(micObserver);
                // One MicObserver is handed to g on both micState and voiceState live data, and
                // onPause passes the same instance to k on both.
                ntpController.voiceState.liveData.g(micObserver);
                ntpController.scrollTracker.addCallback(ntpController.scrollCallback);
                break;

            case 6:
                ListenerBinding binding = (ListenerBinding) this.target;
                binding.registry.addListener(binding.listener);
                return;

            default:

                // The default branch reaches the presenter through the AdInitializer held in
                // target.
                SuggestViewPresenter suggestViewPresenter = (SuggestViewPresenter) ((AdInitializer) this.target).presenter;
                suggestViewPresenter.textState.restore();
                SuggestReporter reporter = suggestViewPresenter.reporter;
                // startTracking and restoreState undo what onPause does to the reporter: ending
                // the screen, nulling currentSession and pendingEvent, and clearing the
                // SUGGEST_VIEW flag.
                reporter.startTracking();
                reporter.restoreState();
                SuggestLifecycleDelegate delegate = suggestViewPresenter.lifecycleDelegate;
                if (delegate != null) {
                    delegate.onResume();
                }
                SuggestSession suggestSession = suggestViewPresenter.session;
                if (suggestSession != null) {
                    // The session is unpaused before any pending state is applied and before
                    // update runs, the reverse of onPause, which sets paused and then calls
                    // update.
                    suggestSession.paused = false;
                    ActivityHolder activityHolder = (ActivityHolder) suggestSession.host;
                    SuggestStateHolder stateHolder = (SuggestStateHolder) activityHolder.stateHolder;
                    SuggestState pendingState = stateHolder.pendingState;
                    if (pendingState != null) {
                        // Applying the pending state ahead of update lets update work on it.
                        stateHolder.apply(pendingState);
                    }
                    suggestSession.update();
                }
                suggestViewPresenter.refresh();
                return;
        }
        return;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // The try block lets checked exceptions, such as an IOException from close in kind 1,
        // leave onPause even though the signature declares none.
        try {
            switch (this.kind) {
                case 0:
                    ((ActivityStateTracker) this.target).onStateChanged();
                    return;

                case 1:
                    ConnectionController controller = (ConnectionController) this.target;

                    Closeable subscription = controller.subscription;
                    if (subscription != null) {
                        subscription.close();
                    }
                    // If close throws, this line is skipped and the field keeps the old Closeable.
                    controller.subscription = null;
                    break;

                case 2:
                    EvalContext evalContext = (EvalContext) this.target;
                    PhoneAuthViewModel viewModel = (PhoneAuthViewModel) evalContext.viewModel;
                    ComponentLambdaFactory registryProvider = viewModel.accountRegistryProvider;
                    ((AccountObserverRegistry) registryProvider.get()).removeObserver(viewModel.accountObserver);
                    Object listenerRef = evalContext.listener;
                    viewModel.callTracker.stop((CallStateListener) listenerRef);
                    return;

                case 3:
                    ClientHolder2 clientHolder = (ClientHolder2) this.target;
                    ObserverHub hub = (ObserverHub) clientHolder.registry;
                    HubObserver observer = (HubObserver) clientHolder.observer;

                    hub.unregister(observer);
                    return;

                case 4:
                    CallbackTask callbackTask = (CallbackTask) this.target;
                    StateListenerRegistry registry = (StateListenerRegistry) callbackTask.registry;
                    StateListener listener = (StateListener) callbackTask.listener;
                    registry.removeListener(listener);
                    return;

                case 5:
                    NtpLifecycleController ntpController = (NtpLifecycleController) this.target;
                    // The pause event is dispatched before any listener is detached.
                    ntpController.dispatchEvent(NtpEvent.NTP_PAUSED);
                    ListenerHub listenerHub = ntpController.listenerHub;
                    HubListener hubListener = ntpController.hubListener;
                    // Removed straight from the listeners collection, whereas onResume used
                    // addListener.
                    listenerHub.listeners.remove(hubListener);
                    FeedSource feedSource = ntpController.feedSource;
                    FeedListener feedListener = ntpController.feedListener;
                    feedSource.dispatcher.unsubscribe(feedListener);
                    ntpController.visibilityData.k(ntpController.visibilityObserver);
                    LiveData micLiveData = ntpController.micState.liveData;
                    MicObserver micObserver = ntpController.micObserver;
                    micLiveData.k(micObserver);

                    ntpController.voiceState.liveData.k(micObserver);
                    ntpController.scrollTracker.removeCallback(ntpController.scrollCallback);
                    break;

                case 6:
                    ListenerBinding binding = (ListenerBinding) this.target;
                    binding.registry.removeListener(binding.listener);
                    return;

                default:
                    BaseSuggestPresenter presenter = (SuggestViewPresenter) ((AdInitializer) this.target).presenter;
                    SuggestLifecycleDelegate delegate = presenter.lifecycleDelegate;
                    if (delegate != null) {
                        delegate.onPause();
                    }
                    SuggestSession suggestSession = presenter.session;
                    if (suggestSession != null) {
                        suggestSession.paused = true;
                        suggestSession.update();
                    }
                    SuggestReporter reporter = presenter.reporter;
                    // Ends the suggest screen report, then resets the per-session fields that
                    // onResume's startTracking and restoreState rebuild.
                    reporter.screenReporter.endScreen(ScreenId.SEARCHAPP_SUGGEST);
                    reporter.currentSession = null;
                    reporter.visibilityFlags.set(ViewFlag.SUGGEST_VIEW, false);
                    reporter.pendingEvent = null;
                    SuggestTextState textState = presenter.textState;
                    // The fragment's view must exist and be a SuggestView at pause time; a null
                    // view here throws NullPointerException.
                    TextQueryView textQueryView = ((SuggestView) textState.fragmentHolder.fragment.getView()).getTextQueryView();
                    // Saves the caret range onto textState, whose restore call is the first step
                    // of the default branch in onResume.
                    textState.selectionEnd = textQueryView.getSelectionEnd();
                    textState.selectionStart = textQueryView.getSelectionStart();
                    return;
            }
        } catch (Throwable error) {
            // sneakyThrow never returns normally; the throw statement only gives the catch block
            // an exit as Java requires.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
