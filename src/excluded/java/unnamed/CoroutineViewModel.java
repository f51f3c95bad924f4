/*
 * Builds the state holder for each subclass at construction time. It wires a ConfigSource with a
 * background coroutine scope, the initial state, event and action channels, and a StoreContext of
 * reduce and side-effect handlers. It then launches the processing coroutine and exposes read-only
 * state and event views.
 */
package unnamed;

public abstract class CoroutineViewModel extends BaseActivityState {

    public CoroutineViewModel(Object initialState) {
        ScopeHandle viewModelScope = ComposeHelpers.getViewModelScope(this);
        ConfigSource controller = new ConfigSource();
        controller.scope = CoroutineHelpers.createScope(viewModelScope, DispatcherProvider.background);
        controller.errors = ApplicationUtils.wrapNullable(initialState);
        controller.events = Launcher2.create(0, 7, null);
        controller.actions = Launcher2.create(Integer.MAX_VALUE, 6, null);

        CoroutineBody actionProcessor = new CoroutineBody(controller, null, (byte) 6);
        PostSideEffect sideEffectHandler = new PostSideEffect(controller, null, (byte) 7);
        StoreContext config = new StoreContext();
        config.reduce = actionProcessor;
        config.postSideEffect = sideEffectHandler;
        Logger6.log();
        // store is assigned before the coroutine is launched, so the launched block, which
        // receives controller, already finds it in place.
        controller.store = config;

        kotlinx.coroutines.BuildersKt.launch$default(controller.scope, null, null, new PostSideEffect(controller, null, (byte) 6), 3, null);
        controller.state = new ReadOnlyStateView(controller.errors);
        controller.eventFlow = FlowConverters.toFlow(controller.events);
        Logger6.log();
        this.stateHolder = controller;
    }

    /**
     * Dispatches a ContinuationStep through MediaUtils.intent against this model.
     */
    public void restart() {
        MediaUtils.intent(this, new ContinuationStep(2, null, (byte) 28));
    }

    public final ConfigSource stateHolder;
}
