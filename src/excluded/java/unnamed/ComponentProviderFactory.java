/*
 * Builds one of two object graphs from eleven injected providers, chosen by a kind byte fixed at
 * construction. Kind 0 reads every provider and assembles a CardScreen. Any other kind assembles a
 * ViewHolderState, but only when configProvider yields null; that holder is then sent to an event
 * sink inside a task before it is returned. The provider fields are public and filled in after
 * construction, and get() casts most of them to concrete supplier classes.
 */
package unnamed;

import android.view.ContextThemeWrapper;

public final class ComponentProviderFactory implements Provider3 {

    /**
     * 0 selects the CardScreen branch; 1 and every other value select the view-holder branch.
     */
    public final byte kind;

    public ComponentProviderFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * What each of the eleven provider fields yields depends on kind. For example, hostProvider
     * supplies a CardRouter for kind 0 but a ProcessStateHolder otherwise.
     */
    public Provider5 hostProvider;

    public Provider5 contextProvider;

    public Provider5 stateProvider;

    public Provider5 settingsProvider;

    public Provider5 analyticsProvider;

    public Provider5 storageProvider;

    public Provider5 networkProvider;

    public Provider5 cacheProvider;

    public Provider5 clockProvider;

    public Provider5 configProvider;

    public Provider5 loggerProvider;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ((FieldValueSupplier) stateProvider).get();
                CardRouter router = (CardRouter) hostProvider.get();
                ContextThemeWrapper wrapper = (ContextThemeWrapper) contextProvider.get();
                // In this branch every provider except host and context is cast to
                // FieldValueSupplier or ValueSupplier before get. Assigning a different Provider5
                // implementation makes the cast throw ClassCastException.
                ProviderDispatcher dispatcher = (ProviderDispatcher) ((FieldValueSupplier) settingsProvider).get();
                CardState cardState = (CardState) ((ValueSupplier) analyticsProvider).get();
                CardScheduler scheduler = (CardScheduler) ((FieldValueSupplier) storageProvider).get();
                TaggedDelegate2 tagged = (TaggedDelegate2) ((FieldValueSupplier) networkProvider).get();
                CardAnimator animator = (CardAnimator) ((FieldValueSupplier) cacheProvider).get();
                AdsRuntimeHost adsHost = (AdsRuntimeHost) ((FieldValueSupplier) clockProvider).get();
                ActionBridge bridge = (ActionBridge) ((FieldValueSupplier) configProvider).get();
                CardConfig config = (CardConfig) ((FieldValueSupplier) loggerProvider).get();
                return new CardScreen(wrapper, router, bridge, animator, adsHost, tagged, config, cardState, dispatcher, scheduler);
            }
            // Kind 1 and any unknown kind share this branch.
            case 1:
            default: {
                ProcessStateHolder processState = (ProcessStateHolder) hostProvider.get();
                ConnectionManager connection = (ConnectionManager) contextProvider.get();
                AuthPolicy auth = (AuthPolicy) ((InstanceProvider) stateProvider).get();
                SessionSink session = (SessionSink) settingsProvider.get();
                ActivityResolver activity = (ActivityResolver) analyticsProvider.get();
                LinkRouter links = (LinkRouter) storageProvider.get();
                ThemeProvider theme = (ThemeProvider) networkProvider.get();
                CoroutineContextHolder coroutine = (CoroutineContextHolder) cacheProvider.get();
                ListenerDispatcher listeners = (ListenerDispatcher) clockProvider.get();
                ViewHolderState holder;
                // A non-null value from configProvider logs a warning and returns null, so callers
                // must handle a null result. loggerProvider is queried only on the null path.
                if (configProvider.get() == null) {
                    EventSink sink = (EventSink) loggerProvider.get();
                    holder = new ViewHolderState();
                    holder.processState = processState;
                    holder.connection = connection;
                    holder.auth = auth;
                    holder.session = session;
                    holder.activity = activity;
                    holder.links = links;
                    holder.theme = theme;
                    holder.coroutine = coroutine;
                    holder.listeners = listeners;
                    // The holder becomes the payload of a kind-22 TaskSupplier and is dispatched
                    // to the sink before it is returned, so the sink and the caller receive the
                    // same instance.
                    TaskSupplier task = new TaskSupplier((byte) 22);
                    task.payload = holder;
                    Logger6.logCall();
                    sink.dispatch(task);
                    Logger6.logCall();
                } else {
                    Logger3.logWarning();
                    holder = null;
                }
                return holder;
            }
        }
    }
}
