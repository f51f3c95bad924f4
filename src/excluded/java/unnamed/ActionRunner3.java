/*
 * Applies one view setup step to a holder, picking the step by a byte classId fixed at
 * construction and reading the step's input from the mutable payload field. apply switches on
 * classId, and each case casts payload to the type it expects. The case then wires listeners,
 * layout parameters, scroll, inset or animation handling, or starts a helper object. Only cases 1,
 * 3 and 8 read the holder argument; the others reach their views through the payload. Since
 * payload starts null, the caller must assign it before apply runs.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.browser.NestedScrollingFrameLayout;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.omnibar.OmnibarWrapperLayout;
import com.yandex.omnibarmenu.views.SlidingMenuRecyclerView;

/**
 * Runs one view setup step chosen by classId. payload must be set beforehand, and its type must
 * match the case, or the cast fails.
 */
public final class ActionRunner3 implements ViewAction {
    /**
     * Every case dereferences payload, so a null payload fails with NullPointerException in
     * whichever case classId selects.
     */
    public Object payload;
    /**
     * Values 0 to 21 have their own case. Any other byte value, negative ones included, falls
     * through to the default case.
     */
    public final byte classId;

    /**
     * Only classId is set here; payload stays null until the caller assigns it.
     */
    public ActionRunner3(byte b) {
        this.classId = b;
    }

    @Override // unnamed.ViewAction
    public final void apply(ViewHolderBase holder) {
        switch (this.classId) {
            case 0:
                DocScannerResultPresenter presenter = (DocScannerResultPresenter) this.payload;
                presenter.ensureInitialized();
                ScannerView host = (ScannerView) presenter.host;
                // getView() is called to create touchTarget when it is still null.
                if (host.touchTarget == null) {
                    host.getView();
                }
                // The listener is built around the presenter, so touches on touchTarget are routed
                // back to that same presenter.
                host.touchTarget.setOnTouchListener(new TouchListenerFactory((byte) 3, presenter));
                return;
            case 1:
                SharedStateHolder back = (SharedStateHolder) this.payload;
                // The holder's view must be a ViewGroup, because the layout transition is
                // installed on it as a container.
                ViewGroup host2 = (ViewGroup) holder.getView();
                // The presenter given to the transition listener comes from the shared state's
                // delegate, not from the holder.
                RequestBuilder3 presenter2 = (RequestBuilder3) back.delegate;
                OmniboxMode mode = OmniboxMode.OMNIBOX;
                LayoutTransition transition = new LayoutTransition();
                OmniboxTransitionListener next = new OmniboxTransitionListener();
                next.presenter = presenter2;
                Logger6.onCreated();
                transition.addTransitionListener(next);
                // Layout changes in the container animate over 300 ms and report to the omnibox
                // transition listener.
                transition.setDuration(300L);
                host2.setLayoutTransition(transition);
                return;
            case 2:
                BottomSheetArgs args = (BottomSheetArgs) this.payload;
                DetailsViewStateHolder stateProvider = (DetailsViewStateHolder) args.state;
                AppHelper2 navigator = (AppHelper2) args.helper;
                CoroutineScopeHolder3 owner = (CoroutineScopeHolder3) args.scopeHolder;
                ViewGroup source = ((ContainerHost) args.containerSource).getContainer();
                NestedScrollingFrameLayout layout = source instanceof NestedScrollingFrameLayout ? (NestedScrollingFrameLayout) source : null;
                // Setup needs a NestedScrollingFrameLayout container. Any other container is
                // reported and the rest is skipped.
                if (layout == null) {
                    ErrorSink.report(((RouteResolver) args.router).resolveRoute(Routes.BOTTOM_SHEET), "Bottom-sheet could not be configured!", null, null, null, 14);
                    return;
                }
                // The view with this id must exist inside layout, because its context is read on
                // the next line.
                View findViewById = layout.findViewById(2131429017);
                // The view model uses that view's context and the card database from args. Its
                // dispatcher is later wrapped in the deferred action passed to the coordinator.
                getLoginViewModel loginViewModel = new getLoginViewModel(findViewById.getContext(), (CardDatabase) args.cardDatabase);
                DelegatingWrapper2 delegatingWrapper2 = new DelegatingWrapper2();
                // The wrapper takes layout as its scroll target before it is wrapped in a
                // ScrollController for the navigator.
                delegatingWrapper2.attachScrollController(layout);
                // The scroll controller is given to the navigator before the coordinator, which
                // receives the same navigator.
                navigator.first = new ScrollController(delegatingWrapper2);
                View findViewById2 = layout.findViewById(2131429013);
                TaskDispatcher dispatcher = loginViewModel.createDispatcher();
                Provider6 provider6 = (ReferenceSource) args.providerRef;
                // providerBinding is built first because the coordinator takes it directly, and
                // also through the view-holder binding and the deferred action.
                ProviderBinding providerBinding = new ProviderBinding(findViewById, (PassportUiWrapper) args.dialogFactory, (Dependency) provider6.get(), new TaggedLambda4((byte) 28, args));
                // The coordinator also gets the touch slop from the looked-up view's context, the
                // panel from panelHost, and both looked-up views, with the second view passed
                // before the first.
                Coordinator coordinator = new Coordinator(((StateHolder16) args.stateHolder).state, ComposeUtils2.bindViewHolder(findViewById, new ResetAction2((byte) 5, providerBinding)), providerBinding, (Dependency) provider6.get(), (ResultSource) ((ReferenceSource) args.providerRef2).get(), owner, navigator, new DeferredAction3(dispatcher, providerBinding, (byte) 25), (RequestBuilder3) args.requestBuilder, ViewConfiguration.get(findViewById.getContext()).getScaledTouchSlop(), ((ContainerHost) args.panelHost).getPanel(), findViewById2, findViewById);
                // From here on, touches on the layout go to the coordinator's touch consumer.
                layout.setTouchConsumer(coordinator.getTouchConsumer());
                // Both helpers below start only after the coordinator exists and is wired to the
                // layout, and both share owner as their scope holder.
                new FeatureHost(owner, coordinator.getRouter(), stateProvider.viewStateFlow, new CallbackDispatcher7((byte) 17, args)).startSync();
                new ClientBuilder(stateProvider, owner, coordinator, (ServiceLocator) args.serviceLocator, (ServiceLocator) args.locator, (CardDatabase) args.cardStore).start();
                return;
            case 3:
                ((ViewBinder) this.payload).bind((ViewGroup) holder.getView());
                return;
            case 4:
                PendingAction pending = (PendingAction) this.payload;
                ((ContainerHost) pending.container).getContainer();
                ((ActionRouter) pending.router).dispatch((ActionDispatcher12) pending.target);
                // finish is called only after the router has dispatched the target.
                pending.finish();
                return;
            case 5:
                Loader3 loader = (Loader3) this.payload;
                View toolbar = loader.owner.getView();
                // getClass() throws NullPointerException when target is null, so a missing target
                // stops this case before the toolbar moves.
                loader.target.getClass();
                // The toolbar's horizontal offset returns to zero before loader.reset runs.
                toolbar.setTranslationX(0.0f);
                loader.reset();
                return;
            case 6:
                ((Initializer) this.payload).initialize();
                return;
            case 7:
                ToolbarHeightProvider updater = (ToolbarHeightProvider) this.payload;
                View view = updater.holder.getView();
                // The listener's target is updater, so every later layout change of the holder's
                // view reaches it.
                LayoutChangeListener2 next2 = new LayoutChangeListener2((byte) 3);
                next2.target = updater;
                Logger6.onCreated();
                view.addOnLayoutChangeListener(next2);
                // The height update runs as a coroutine in a scope taken from the lifecycle of
                // updater's lifecycleOwner, not in the caller's thread.
                kotlinx.coroutines.BuildersKt.launch$default(Checks.lifecycleScope(updater.lifecycleOwner.getLifecycle()), null, null, new HeightUpdateAction(updater, null, (byte) 0), 3, null);
                return;
            case 8:
                InsetsHolder interceptor = (InsetsHolder) this.payload;
                interceptor.refresh();
                // The same holder is fed by two paths: a callback registered with the dispatcher
                // with the flag true, and the window-insets listener set on the view below.
                interceptor.dispatcher.register(new InsetsCallback(interceptor), true);
                holder.getView().setOnApplyWindowInsetsListener(new InsetsListener(interceptor));
                return;
            case 9:
                ScrollSync sync = (ScrollSync) this.payload;
                sync.prepare();
                ScrollBinder binder = sync.holder.create();
                ScannerView targetView = sync.view;
                // Scroll binding is done only while the view is attached; otherwise this case does
                // nothing.
                if (((ViewHolderBase) targetView).isAttached()) {
                    if (targetView.scrollTarget == null) {
                        targetView.getView();
                    }
                    // scrollTarget is created lazily by getView() when still null.
                    binder.setScrollListener(targetView.scrollTarget);
                    binder.attach(targetView.getContentView());
                    return;
                }
                return;
            case 10:
                FadeAnimation fade = (FadeAnimation) this.payload;
                // Alpha is set before start so the animation begins from that value.
                fade.getTarget().setAlpha(fade.alpha);
                fade.start();
                return;
            case 11:
                ((OmnibarWrapperLayout) ((OmnibarController) ((OmnibarHolder) this.payload).provider.get()).getView()).setVisibility(0);
                return;
            case 12:
                TouchHolder presenter3 = (TouchHolder) this.payload;
                ((OmnibarWrapperLayout) ((OmnibarController) presenter3.provider.get()).getView()).setTouchListener(presenter3.listener);
                return;
            case 13:
                ObserverHolder observerHolder = (ObserverHolder) this.payload;
                // The lazy dependency is resolved before the observer is added, and detach runs
                // afterwards.
                observerHolder.lazyDependency.getValue();
                ((WidgetController) observerHolder.controllerProvider.get()).addObserver(observerHolder.observer);
                observerHolder.detach();
                return;
            case 14:
                View omniboxWrapperView = ((OmnibarController) this.payload).getView();
                // The cast requires the wrapper's parent to give it FrameLayout.LayoutParams. With
                // any other parent it throws ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) omniboxWrapperView.getLayoutParams();
                // 48 is Gravity.TOP. With a zero top margin the wrapper sits flush with the
                // parent's top edge.
                params.gravity = 48;
                params.topMargin = 0;
                // The params are assigned back so that the edited gravity and margin take effect
                // on the next layout pass.
                omniboxWrapperView.setLayoutParams(params);
                return;
            case 15:
                ResultHolder holder2 = (ResultHolder) this.payload;
                // Copies the source's current state value into the holder once; later changes to
                // the state are not followed by this case.
                holder2.setResult(holder2.source.getState().value);
                return;
            case 16:
                ClickHolder buttonBinder = (ClickHolder) this.payload;
                AnimatorHost host3 = buttonBinder.host;
                View clickTarget = host3.clickTarget;
                // No click listener is set when clickTarget is null.
                if (clickTarget != null) {
                    // The dispatcher's target is buttonBinder, so clicks on clickTarget are routed
                    // back to it.
                    ClickDispatcher viewListener = new ClickDispatcher((byte) 8);
                    viewListener.target = buttonBinder;
                    Logger6.onCreated();
                    clickTarget.setOnClickListener(viewListener);
                    return;
                }
                return;
            case 17:
                ScrollController2 cap = (ScrollController2) this.payload;
                // Each run adds another listener, so applying this case twice to one recycler
                // registers two listeners.
                cap.container.getRecycler().addOnScrollListener(new ScrollStateListener(cap));
                return;
            case 18:
                ScrollHolder tracker = (ScrollHolder) this.payload;
                ((ScannerView) tracker.scannerView).getRecycler().addOnScrollListener(new MultiScrollListener(tracker));
                return;
            case 19:
                DataHolder2 dataHolder = (DataHolder2) this.payload;
                ((ScannerView) dataHolder.view).getRecycler().addOnScrollListener((ScrollListener) dataHolder.listener);
                return;
            case 20:
                PanelState3 panelState = (PanelState3) this.payload;
                SlidingMenuRecyclerView recycler = ((ScannerView) panelState.scannerView).getRecycler();
                CacheCleaner transitionHelper = (CacheCleaner) panelState.cleaner;
                recycler.setAdapter(((AdapterHolder) panelState.adapterHolder).adapter);
                // The fling interceptor is given both panelState and the recycler it guards.
                recycler.setFlingInterceptor(new MultiTaskRunnable2(panelState, recycler, (byte) 20));
                RecycledViewPool recycledViewPool = recycler.getRecycledViewPool();
                SettingsHost3 activity = (YandexBrowserMainActivity) panelState.activity;
                Resources resources3 = activity.getResources();
                BooleanFlag flag = FeatureFlags.flag;
                // The same flag picks the item width here and adds horizontal padding below.
                int panelWidth = resources3.getDimensionPixelSize(flag.isEnabled() ? 2131165728 : 2131166075);
                // Integer division truncates, so 1000 px over 270 px gives 3. panelWidth must not
                // be zero.
                int serviceHost = ((PassportUiWrapper) panelState.passportUi).getWidth() / panelWidth;
                byte spanCount = ByteConstants.DEFAULT_FLAG;
                // Pool size scales with how many items fit across the panel
                int minStaticIndex = serviceHost * spanCount;
                // View types 0, 1 and 2 share the computed cap, while type 10 keeps at most one
                // recycled view. For example, 3 items across with a span count of 2 gives a cap of
                // 6.
                recycledViewPool.setMaxRecycledViews(0, minStaticIndex);
                recycledViewPool.setMaxRecycledViews(1, minStaticIndex);
                recycledViewPool.setMaxRecycledViews(2, minStaticIndex);
                recycledViewPool.setMaxRecycledViews(10, 1);
                Resources resources = ((YandexBrowserMainActivity) ((ActivityHolder) panelState.controller).delegate).getResources();
                int gapVertical = resources.getDimensionPixelSize(2131165741);
                int panelBackground = resources.getDimensionPixelOffset(2131165740);
                int notificationManager = resources.getDimensionPixelSize(2131165714);
                // The decoration is set up and finished before it is added. SwipeCallback is added
                // after it, so it comes later in the recycler's decoration order.
                MenuItemDecoration itemDecoration = new MenuItemDecoration(spanCount, gapVertical, panelBackground, notificationManager);
                itemDecoration.setup();
                itemDecoration.finish();
                recycler.addItemDecoration(itemDecoration);
                recycler.addItemDecoration(new SwipeCallback(panelState));
                // Padding is only added when the flag is on, matching the wider item width chosen
                // above.
                if (flag.isEnabled()) {
                    int horizontalPadding = activity.getResources().getDimensionPixelSize(2131165736);
                    recycler.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                }
                // The layout manager is stored on the helper first, because the anchor and
                // position steps below read it from there.
                transitionHelper.layoutManager = recycler.getLayoutManager();
                AnchorState anchorState = transitionHelper.anchorState;
                transitionHelper.layoutManager.setAnchorState(anchorState);
                transitionHelper.clear();
                transitionHelper.clear();
                if (transitionHelper.layoutManager != null) {
                    // The anchor takes the initial position before it is handed to the layout
                    // manager.
                    transitionHelper.layoutManager.setInitialPosition(anchorState.anchor = transitionHelper.initialPosition);
                    return;
                }
                return;
            case 21:
                ((AnalyticsContext) this.payload).refresh();
                return;
            default:
                // Every classId above 21 ends here.
                ActionContext actionContext = (ActionContext) this.payload;
                SavedInput savedInput = actionContext.savedInput;
                // The callback is assigned before requestInput, so any result delivered during the
                // request already finds it in place.
                savedInput.callback = new InputCallback(actionContext);
                savedInput.requestInput();
                return;
        }
    }
}
