/*
 * Dependency-injection provider with two recipes, chosen by kind. Kind 0 reads fourteen providers
 * through get, takes the fifteenth's provider field directly, and passes all of them to
 * PaymentFormModule.provideForm. Any other kind reuses the same fifteen fields for unrelated
 * types. It assembles a ScreenModel and sets up the list layout of a LayoutState. It then starts
 * collectors that push reducer state into the model within a scope taken from a lifecycle, and
 * registers the model with a screen host. Every provider that the chosen recipe reads must be set
 * before get is called.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.smartcam.screen.mode.view.SwitcherRecyclerView;

import java.util.Optional;

public final class PaymentScreenFactory implements Provider3 {
    /**
     * The provider fields serve both recipes and yield different types in each. In kind 0 each
     * yields what its name says. In the other kind they yield, in declaration order, ScreenHost,
     * Presenter, RouterHolder, RouterHolder, StateHolder, Lifecycle, ReducerBinding,
     * ContentHolder, NavigationHolder, ScreenActions, SearchSource, LayoutState, CardHolder,
     * Optional and ScreenExtras.
     */
    public Provider5 contextProvider;
    public Provider5 payerProvider;
    public Provider5 merchantProvider;
    public Provider5 flagProvider;
    public Provider5 secondFlagProvider;
    public Provider5 firstStringProvider;
    public Provider5 secondStringProvider;
    public Provider5 environmentProvider;
    public Provider5 loggingModeProvider;
    public Provider5 optionsProvider;
    public Provider5 resultSinkProvider;
    public Provider5 thirdStringProvider;
    public Provider5 fourthStringProvider;
    public Provider5 booleanProvider;
    /**
     * In kind 0 this must be a ProviderHolder6, whose provider field is passed as the test
     * settings without calling get. In the other kind, get is called on it like on the rest.
     */
    public Provider5 testSettingsProvider;
    /**
     * 0 selects the payment form, and any other value selects the screen model.
     */
    public final byte kind;

    public PaymentScreenFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.contextProvider.get();
                    Payer payer = (Payer) this.payerProvider.get();
                    Merchant merchant = (Merchant) this.merchantProvider.get();
                    // Both flags are unboxed, so a null from either provider throws
                    // NullPointerException here.
                    boolean booleanValue = (Boolean) this.flagProvider.get();
                    boolean booleanValue1 = (Boolean) this.secondFlagProvider.get();
                    String string = (String) this.firstStringProvider.get();
                    String string2 = (String) this.secondStringProvider.get();
                    // secondStringProvider is read before environmentProvider and
                    // loggingModeProvider but passed after them, as the ninth argument. Any change
                    // to the provideForm signature must keep that position.
                    return PaymentFormModule.provideForm(context, payer, merchant, booleanValue, booleanValue1, string,
                            (SdkEnvironmentHolder) this.environmentProvider.get(),
                            (ConsoleLoggingMode) this.loggingModeProvider.get(), string2,
                            (PaymentOptions) this.optionsProvider.get(), (ResultSink) this.resultSinkProvider.get(),
                            (String) this.thirdStringProvider.get(), (String) this.fourthStringProvider.get(),
                            (Boolean) this.booleanProvider.get(),
                            (PaymentKitTestSettings) ((ProviderHolder6) this.testSettingsProvider).provider);
                }
            default:
                {
                    ScreenHost screenHost = (ScreenHost) this.contextProvider.get();
                    Presenter presenter = (Presenter) this.payerProvider.get();
                    RouterHolder router = (RouterHolder) this.merchantProvider.get();
                    RouterHolder secondRouter = (RouterHolder) this.flagProvider.get();
                    StateHolder stateHolder = (StateHolder) this.secondFlagProvider.get();
                    Lifecycle lifecycle = (Lifecycle) this.firstStringProvider.get();
                    ReducerBinding reducer = (ReducerBinding) this.secondStringProvider.get();
                    ContentHolder contentHolder = (ContentHolder) this.environmentProvider.get();
                    NavigationHolder navigationHolder = (NavigationHolder) this.loggingModeProvider.get();
                    ScreenActions actions = (ScreenActions) this.optionsProvider.get();
                    SearchSource searchSource = (SearchSource) this.resultSinkProvider.get();
                    LayoutState callState = (LayoutState) this.thirdStringProvider.get();
                    CardHolder cardHolder = (CardHolder) this.fourthStringProvider.get();
                    // If present, its value must be a ServiceHandle. When it is empty, the service
                    // collector at the end is not started.
                    Optional sessionPriority = (Optional) this.booleanProvider.get();
                    ScreenExtras extras = (ScreenExtras) this.testSettingsProvider.get();
                    // All model fields are set before any collector that targets the model is
                    // launched below.
                    ScreenModel screenModel = new ScreenModel();
                    screenModel.presenter = presenter;
                    screenModel.router = router;
                    screenModel.secondRouter = secondRouter;
                    screenModel.stateHolder = stateHolder;
                    screenModel.reducerBinding = reducer;
                    screenModel.contentHolder = contentHolder;
                    screenModel.navigationHolder = navigationHolder;
                    screenModel.actions = actions;
                    screenModel.searchSource = searchSource;
                    screenModel.cardHolder = cardHolder;
                    DispatcherWrapper dispatcherWrapper = new DispatcherWrapper((byte) 14);
                    screenModel.adapter = new ObjectAdapter(dispatcherWrapper);
                    // The branch depends on callState.kind, not on this factory's kind. Both cases
                    // configure only callState and its views, never screenModel.
                    switch (callState.kind) {
                        case 0:
                            {
                                // Kind 0 layout: a list callback is attached to the current item
                                // state. Then two collectors on callState.scope map uiState,
                                // through FlowMapper kind 29 and FlowSource kind 0, into a layout
                                // action and a content action.
                                ValueState value = (ValueState) callState.itemState.getValue();
                                ListCallback3 callback3 = new ListCallback3((byte) 9);
                                callback3.holder = callState;
                                Logger6.flush();
                                value.listener = callback3;
                                UiStateFlow uiState = callState.model.uiState;
                                FlowMapper flowMapper = new FlowMapper((byte) 29);
                                flowMapper.source = uiState;
                                Logger6.flush();
                                // createStateHolder pairs a flow with the action that receives its
                                // values, and launchIn starts the pair in the given scope.
                                FlowHandle handle = ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(flowMapper),
                                        new LayoutFlowAction(callState, null, (byte) 16));
                                kotlinx.coroutines.CoroutineScope scope = callState.scope;
                                Launcher2.launchIn(handle, scope);
                                FlowSource flowSource = new FlowSource((byte) 0);
                                flowSource.source = uiState;
                                Logger6.flush();
                                Launcher2.launchIn(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(flowSource),
                                        new ContentFlowAction(callState, null, (byte) 5)), scope);
                                break;
                            }
                        default:
                            {
                                // Other layout kinds turn callState's recycler view into a
                                // single-type list with a custom layout manager, a snap helper,
                                // two decorations, and scroll and size listeners. Then three
                                // collectors bind it to uiState.
                                ListCallback3 callback3 = new ListCallback3((byte) 10);
                                callback3.holder = callState;
                                Logger6.flush();
                                ItemEntry[] entries = new ItemEntry[1];
                                ComponentInitializer componentInitializer = new ComponentInitializer((byte) 10);
                                componentInitializer.factory = callback3;
                                Logger6.flush();
                                NoneSource noneSource = NoneSource.INSTANCE;
                                // The group has one entry, which ties a layout resource to the
                                // component initializer built from callback3, with NoneSource as
                                // its source.
                                entries[0] = new ItemEntry(2131625971, noneSource, componentInitializer);
                                ItemGroup itemGroup = new ItemGroup(entries);
                                ItemFactory itemFactory = new ItemFactory((byte) 17);
                                // The same adapter instance is installed on the view and later fed
                                // by the first uiState collector, so both refer to one object.
                                ItemAdapter adapter = new ItemAdapter(itemGroup, itemFactory);
                                Context context = callState.recyclerView().getContext();
                                CenteringLayoutManager centeringLayoutManager = new CenteringLayoutManager(context, 0, false);
                                centeringLayoutManager.centeredPosition = -1;
                                RecyclerView view = callState.recyclerView();
                                view.setAdapter(adapter);
                                view.setLayoutManager(centeringLayoutManager);
                                // setHasFixedSize tells RecyclerView that adapter content changes
                                // do not change the view's own size, so it can skip a full
                                // relayout on item updates.
                                view.setHasFixedSize(true);
                                CenterSnapHelper snapHelper = new CenterSnapHelper();
                                snapHelper.attach(callState.recyclerView());
                                RecyclerView view1 = callState.recyclerView();
                                // The spacing is read from a dimension resource in pixels, once,
                                // when this branch runs.
                                int dimensionPixelSize = callState.recyclerView().getContext().getResources()
                                        .getDimensionPixelSize(2131170285);
                                SpacingDecoration spacingDecoration = new SpacingDecoration((byte) 2);
                                spacingDecoration.spacing = dimensionPixelSize;
                                Logger6.flush();
                                view1.addItemDecoration(spacingDecoration);
                                RecyclerView view2 = callState.recyclerView();
                                InsetDecoration insetDecoration = new InsetDecoration((byte) 1);
                                insetDecoration.startInset = -1;
                                insetDecoration.endInset = -1;
                                view2.addItemDecoration(insetDecoration);
                                RecyclerView view3 = callState.recyclerView();
                                // The scroll listener shares the snap helper and layout manager
                                // created above, so scrolling, snapping and positioning work on
                                // the same objects.
                                ScrollListener scrollListener = new ScrollListener();
                                scrollListener.layoutState = callState;
                                scrollListener.snapHelper = snapHelper;
                                scrollListener.layoutManager = centeringLayoutManager;
                                Logger6.flush();
                                view3.addOnScrollListener(scrollListener);
                                SwitcherRecyclerView view4 = callState.recyclerView();
                                SizeChangeListener sizeChangeListener = new SizeChangeListener((byte) 18);
                                sizeChangeListener.target = callState;
                                Logger6.flush();
                                // Size changes of the switcher view are reported to callState
                                // through SizeChangeListener kind 18.
                                view4.setOnSizeChangedListener(sizeChangeListener);
                                UiStateFlow uiState = callState.model.uiState;
                                FlowSource flowSource = new FlowSource((byte) 1);
                                flowSource.source = uiState;
                                Logger6.flush();
                                // Three collectors on callState.scope map uiState through
                                // FlowSource kinds 1, 2 and 3. They pass the results to actions
                                // bound to the adapter, to callState with the layout manager, and
                                // to callState with the layout manager and snap helper.
                                FlowHandle handle = ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(flowSource),
                                        new LayoutFlowAction(adapter, null, (byte) 17));
                                kotlinx.coroutines.CoroutineScope scope = callState.scope;
                                Launcher2.launchIn(handle, scope);
                                FlowSource positionSource = new FlowSource((byte) 2);
                                positionSource.source = uiState;
                                Logger6.flush();
                                Launcher2.launchIn(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(positionSource),
                                        new QueueAction(callState, centeringLayoutManager, null, (byte) 6)), scope);
                                FlowSource scrollSource = new FlowSource((byte) 3);
                                scrollSource.source = uiState;
                                Logger6.flush();
                                Launcher2.launchIn(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(scrollSource),
                                        new ScrollFlowAction(callState, centeringLayoutManager, snapHelper, null)), scope);
                                break;
                            }
                    }
                    // Four collectors map the same reducer state through StateFlowSource kinds 25
                    // to 28 and deliver the results into screenModel. They run in the scope taken
                    // from the injected lifecycle, not in callState.scope.
                    ReducerState state = reducer.state;
                    StateFlowSource firstSource = new StateFlowSource((byte) 25);
                    firstSource.source = state;
                    Logger6.flush();
                    Launcher2.launchIn(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(firstSource),
                            new ActionContinuation(screenModel, null, (byte) 1)), Checks.lifecycleScopeOf(lifecycle));
                    StateFlowSource secondSource = new StateFlowSource((byte) 26);
                    secondSource.source = state;
                    Logger6.flush();
                    Launcher2.launchIn(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(secondSource),
                            new ActionContinuation(screenModel, null, (byte) 2)), Checks.lifecycleScopeOf(lifecycle));
                    StateFlowSource thirdSource = new StateFlowSource((byte) 27);
                    thirdSource.source = state;
                    Logger6.flush();
                    Launcher2.launchIn(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(thirdSource),
                            new ActionContinuation(screenModel, null, (byte) 3)), Checks.lifecycleScopeOf(lifecycle));
                    StateFlowSource fourthSource = new StateFlowSource((byte) 28);
                    fourthSource.source = state;
                    Logger6.flush();
                    Launcher2.launchIn(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(fourthSource),
                            new EventAction(screenModel, null, (byte) 15)), Checks.lifecycleScopeOf(lifecycle));
                    // Each call to get adds a new registration holding a new model, so calling it
                    // twice leaves two entries in the host's list.
                    ScreenRegistration registration = new ScreenRegistration();
                    registration.screenModel = screenModel;
                    Logger6.flush();
                    screenHost.registrations.add(registration);
                    // When a handle is present, its flow runs on the handle's own dispatcher and
                    // feeds ActionContinuation kind 0 in the lifecycle scope. Without one, the
                    // model receives nothing from a service.
                    ServiceHandle serviceHandle = (ServiceHandle) sessionPriority.orElse(null);
                    if (serviceHandle != null) {
                        Launcher2.launchIn(ApplicationUtils.createStateHolder(
                                FlowUtils.withDispatcher(FlowBuilders.flow(new ServiceFlowBlock(serviceHandle, null, (byte) 7)),
                                        serviceHandle.dispatcher),
                                new ActionContinuation(screenModel, null, (byte) 0)), Checks.lifecycleScopeOf(lifecycle));
                    }
                    Logger6.flush();
                    return screenModel;
                }
        }
    }
}
