/*
 * Builds, wires and later tears down a bottom toolbar and its controllers for an activity. The
 * constructor prepares a deferred handle, finds or supplies the toolbar stub view and registers a
 * lifecycle observer; initialize connects a stub listener and defers work until the stub is
 * inflated. attach creates the sheet state, the visibility controller and the BottomBarController
 * for the given toolbar, applies the settings saved in the deferred handle and tells each listener
 * holder that the controller is ready. Each navigator or dispatcher observer added in attach puts
 * a removal task in disposables, and destroy runs those tasks before clearing the controller and
 * running each holder's cleanups.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Objects;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class OverlayPresenter implements BottomBarComponent {

  public final FragmentActivity activity;
  public final StubHost contextHolder;
  /**
   * Returned by getHandle even before a controller exists; keeps elevation, the enabled state and
   * pending entries, which attach applies once the controller is built.
   */
  public final DeferredBarHandle controllerHolder;
  public final ComponentLambdaFactory controllerProvider;
  /**
   * Null until attach binds one and again after destroy; onTabSwitch does nothing while it is
   * null.
   */
  public BottomBarController currentController;
  public final DecorLayoutProvider sheetStateHolder;
  public boolean isAttachedFlag;
  public final ComponentLambdaFactory viewModelProvider;
  public final ArrayList listeners;
  public final ComponentLambdaFactory initializerProvider;
  /**
   * Removal tasks for the observers added in attach; destroy runs them.
   */
  public final ItemList6 disposables;
  public FragmentCallbacks fragmentObserver;
  public Cancellable4 pendingCancel;
  public final SheetConfigListener sheetListener;
  public BottomToolbarVisibilityController sheetBehavior;
  public final CompositeDispatcher tabSwitcherEvents;
  public boolean isDestroyedFlag;
  public final ToolbarModel toolbarSource;
  public final VisibilityHolder navigationFlow;
  public final ThemeSource stateSource;
  /**
   * Set by destroy; attach returns early once it is set.
   */
  public boolean isFinished;
  public final Dependencies stubHolder;

  public OverlayPresenter(FragmentActivity activity,
      ToolbarModel toolbarViewModel,
      ThemeSource themeController,
      SheetConfigListener sheetConfigListener,
      ComponentLambdaFactory viewModelProvider,
      CompositeDispatcher tabSwitcherEvents,
      VisibilityHolder navigationFlow,
      DecorLayoutProvider sheetStateHolder,
      ComponentLambdaFactory controllerProvider,
      ComponentLambdaFactory initializerProvider,
      StubHost contextHolder,
      ArrayList listeners) {
    DeferredBarHandle holder = new DeferredBarHandle();
    holder.owner = this;
    // Defaults that attach applies to the controller unless they are changed first.
    holder.elevated = true;
    holder.enabled = true;
    holder.pendingItems = new ResumableList();
    CacheMetadataStore cacheHolder = new CacheMetadataStore();
    cacheHolder.items = new ArrayList();
    Logger6.trace();
    holder.entries = cacheHolder;
    Logger6.trace();
    controllerHolder = holder;
    disposables = new ItemList6();
    isDestroyedFlag = false;
    isAttachedFlag = false;
    isFinished = false;
    this.activity = activity;
    this.toolbarSource = toolbarViewModel;
    this.stateSource = themeController;
    this.sheetListener = sheetConfigListener;
    this.viewModelProvider = viewModelProvider;
    this.tabSwitcherEvents = tabSwitcherEvents;
    this.sheetStateHolder = sheetStateHolder;
    this.navigationFlow = navigationFlow;
    this.controllerProvider = controllerProvider;
    this.initializerProvider = initializerProvider;
    this.contextHolder = contextHolder;
    this.listeners = listeners;

    ResetAction2 immediateCallback = new ResetAction2((byte) 24);
    immediateCallback.owner = this;
    Logger6.trace();
    Activity hostActivity = contextHolder.activity;
    ViewSupplier viewSupplier = contextHolder.stubSource;
    // If the stub is no longer in the layout, the view is taken from the supplier at once and
    // passed to the callback; either way the supplier and callback are kept on the holder.
    ViewStub stub = hostActivity.findViewById(2131428082);
    Dependencies dependencies = new Dependencies((byte) 23);
    dependencies.stub = stub;
    if (stub == null) {
      View cached = (View) viewSupplier.get();
      dependencies.view = cached;
      immediateCallback.accept(cached);
    }
    dependencies.supplier = viewSupplier;
    dependencies.callback = immediateCallback;
    Logger6.trace();
    stubHolder = dependencies;
    Lifecycle lifecycle = activity.getLifecycle();
    LifecycleCallback observer = new LifecycleCallback((byte) 2);
    observer.owner = this;
    Logger6.trace();
    // Registers the observer on the activity lifecycle so the presenter can react to its events.
    lifecycle.a(observer);
  }

  @Override
  public final void initialize() {
    StubListener stubListener = new StubListener((byte) 2);
    stubListener.owner = this;
    Logger6.trace();
    Dependencies dependencies = stubHolder;
    View existingView = (View) dependencies.view;
    // If the view already exists the listener runs at once; otherwise it is stored to run when the
    // stub inflates.
    if (existingView != null) {
      stubListener.onInflated(existingView);
    } else {
      dependencies.listener = stubListener;
    }
    Objects.requireNonNull(dependencies);
    DeferredAction5 runAfterStub = new DeferredAction5((byte) 14);
    runAfterStub.target = dependencies;
    Logger6.trace();
    Cancellable4 pendingCancel;
    StubViewSource stubProvider = contextHolder.stubSource;
    // If the stub view is already inflated the action runs now and there is nothing to cancel;
    // otherwise it is queued, and a cancellable that removes it is kept for destroy.
    if (stubProvider.inflatedView != null) {
      runAfterStub.run();
      pendingCancel = new NoOpCancellable();
    } else {
      stubProvider.pendingActions.add(runAfterStub);
      StubCancellable cancellable = new StubCancellable((byte) 0);
      cancellable.stubSource = stubProvider;
      cancellable.action = runAfterStub;
      Logger6.trace();
      pendingCancel = cancellable;
    }
    this.pendingCancel = pendingCancel;
  }

  @Override
  public final void onTabSwitch(int reason) {
    BottomBarController controller = currentController;
    if (controller != null) {
      BarMode reasonEnum = BarMode.TAB_SWITCHER;
      controller.applyMode(reasonEnum);
    }
  }

  @Override
  public final BarHandle getHandle() {
    return controllerHolder;
  }

  public final void attach(ViewGroup parent, BottomNavigationToolbar view) {
    // Does nothing after destroy.
    if (isFinished) {
      return;
    }
    SheetController bottomSheetController = new SheetController();
    bottomSheetController.container = parent;
    // The sheet state starts at 0; the observers added to it react to later changes.
    MutableLiveData stateLiveData = new MutableLiveData(0);
    bottomSheetController.state = stateLiveData;
    bottomSheetController.expansion = ExpansionState.EXPANDED;
    StateObserver stateObserver = new StateObserver((byte) 6);
    stateObserver.owner = bottomSheetController;
    Logger6.trace();
    stateLiveData.g(stateObserver);
    Resources resources = parent.getResources();
    bottomSheetController.minOffset = resources.getDimensionPixelSize(2131165535);
    bottomSheetController.maxOffset = resources.getDimensionPixelSize(2131165536);
    bottomSheetController.update();
    Logger6.trace();
    SheetStateListener hostController = new SheetStateListener();
    hostController.controller = bottomSheetController;
    Logger6.trace();
    CompositeDispatcher tabSwitchDispatcher = tabSwitcherEvents;
    tabSwitchDispatcher.registry.add(hostController);
    // Paired removal task, so that destroy takes the listener out of the tab-switcher registry.
    disposables.add((Runnable) () -> tabSwitchDispatcher.registry.remove(hostController));
    ComponentLambdaFactory bottomFlow = controllerProvider;
    Navigator bottomFlowNavigator = (Navigator) bottomFlow.get();
    BottomToolbarVisibilityController bottomSheetBehavior =
        new BottomToolbarVisibilityController();
    VisibilityCallback scrollStateCallback = new VisibilityCallback((byte) 0);
    scrollStateCallback.controller = bottomSheetBehavior;
    Logger6.trace();
    bottomSheetBehavior.preDrawCallback = scrollStateCallback;
    bottomSheetBehavior.animator = null;
    bottomSheetBehavior.pendingUpdate = true;
    bottomSheetBehavior.toolbar = view;
    bottomSheetBehavior.stateHolder = bottomSheetController;
    FragmentActivity hostActivity = activity;
    bottomSheetBehavior.translationOffset = hostActivity.getResources().getDimensionPixelSize(2131165536);
    bottomSheetBehavior.minHeight = hostActivity.getResources().getDimensionPixelSize(2131165529);
    ThemeSource themeController = stateSource;
    bottomSheetBehavior.themeHolder = themeController;
    bottomSheetBehavior.listener = view.getOffsetAccessor();
    ExpandTouchHelper swipeHelper =
        new ExpandTouchHelper(hostActivity, themeController, view);
    bottomSheetBehavior.layoutHelper = swipeHelper;
    view.getClick2ExpandView().setOnTouchListener(swipeHelper);
    view.setStateListener(tabSwitchDispatcher);
    view.setButtonsOnTouchListener(new ButtonTouchListener(view, themeController));
    VisibilityCallback stateObserver2 = new VisibilityCallback((byte) 1);
    stateObserver2.controller = bottomSheetBehavior;
    Logger6.trace();
    stateLiveData.g(stateObserver2);
    // Applies the navigator's current state now, before the observer below follows later changes.
    bottomSheetBehavior.applyState(bottomFlowNavigator.getCurrentState(), false);
    VisibilityObserver eventDispatcher = new VisibilityObserver();
    eventDispatcher.controller = bottomSheetBehavior;
    Logger6.trace();
    bottomFlowNavigator.addObserver(eventDispatcher);
    disposables.add((Runnable) () -> bottomFlowNavigator.removeObserver(eventDispatcher));
    Logger6.trace();
    sheetBehavior = bottomSheetBehavior;
    // A second observer on the same navigator, with its own removal task.
    NavigatorObservable bottomFlowNavigator2 = (Navigator) bottomFlow.get();
    NavigatorListener navigatorObserver = new NavigatorListener();
    navigatorObserver.owner = this;
    navigatorObserver.active = true;
    Logger6.trace();
    bottomFlowNavigator2.addObserver(navigatorObserver);
    disposables.add((Runnable) () -> bottomFlowNavigator2.removeObserver(navigatorObserver));
    BottomToolbarVisibilityController coordinator = sheetBehavior;
    Objects.requireNonNull(coordinator);
    LazyViewSupplier rootViewSupplier = new LazyViewSupplier((byte) 11);
    rootViewSupplier.view = parent;
    Logger6.trace();
    ToolbarStateStore stateStore = (ToolbarStateStore) viewModelProvider.get();
    BottomBarController bottomBarController = new BottomBarController();
    ToolbarModel toolbarSource = bottomBarController.toolbarModel = this.toolbarSource;
    bottomBarController.sheetListener = this.sheetListener;
    bottomBarController.toolbar = view;
    bottomBarController.stateStore = stateStore;
    bottomBarController.visibility = coordinator;
    bottomBarController.theme = themeController;
    EditorActionHandler bottomInsetHandler =
        new EditorActionHandler(0);
    bottomInsetHandler.controller = coordinator;
    bottomInsetHandler.rootSupplier = rootViewSupplier;
    Logger6.trace();
    bottomBarController.insetHandler = bottomInsetHandler;
    Logger6.trace();

    this.currentController = bottomBarController;
    bottomBarController.bind();
    BottomBarController initialController = currentController;
    // If isFinished is set by this point, the rest of the setup is skipped.
    if (isFinished) {
      return;
    }
    BottomToolbarVisibilityController sheetController = sheetBehavior;
    if (sheetController != null) {
      sheetController.toolbar.getClass();
    }
    // Unless the feature flag defers it, the sheet initializer runs here, during attach.
    if (!AppUtils2.isEnabled(StartAppFeatureConfig.INSTANCE, "bottom_sheet_initialization_on_demand", false)) {
      ((SheetInitializer) initializerProvider.get()).initialize();
    }
    LiveData currentThemeData = themeController.state;
    ControllerObserver themeObserver = new ControllerObserver((byte) 0);
    themeObserver.controller = initialController;
    Logger6.trace();
    // Both observers are bound to the activity as lifecycle owner, so LiveData removes them when
    // the activity is destroyed.
    currentThemeData.observe(hostActivity, themeObserver);
    LiveData stateLiveData2 = sheetStateHolder.source.state;
    ControllerObserver stateObserver3 = new ControllerObserver((byte) 1);
    stateObserver3.controller = initialController;
    Logger6.trace();
    stateLiveData2.observe(hostActivity, stateObserver3);
    toolbarSource.activate();
    initialController.getClass();
    initialController.applyMode(BarMode.TAB_SWITCHER);
    // Applies the settings stored on the handle before a controller existed.
    DeferredBarHandle holder = controllerHolder;
    ResumableList state = holder.pendingItems;
    OverlayPresenter bottomBar = holder.owner;
    BottomBarController activeController = bottomBar.currentController;
    if (activeController != null) {
      BottomNavigationToolbar toolbar =
          (BottomNavigationToolbar) ((ToolbarOffsetAccessor) activeController.visibility.listener).toolbar;
      int defaultState = BottomNavigationToolbar.DEFAULT_STATE;
      toolbar.reset();
      boolean elevated = holder.elevated;
      BottomBarController target = bottomBar.currentController;
      // An elevated handle raises the toolbar's Z to the visibility controller's minHeight;
      // otherwise the controller's drop runs.
      if (elevated) {
        BottomToolbarVisibilityController sheet = target.visibility;
        sheet.toolbar.setTranslationZ(sheet.minHeight);
      } else {
        target.drop();
      }
      bottomBar.currentController.setEnabled(holder.enabled);
      bottomBar.currentController.visibility.layoutHelper.active = true;
      ItemIterator iterator2 = (ItemIterator) state.iterator();
      // pendingItems must be empty here; any item left raises an error.
      if (iterator2.hasNext()) {
        throw IteratorErrors.unexpected(iterator2);
      }
      state.clear();
      CacheMetadataStore span = holder.entries;
      span.insetHandler = bottomBar.currentController.insetHandler;
      ArrayList snapshot = (ArrayList) span.items;
      int count = snapshot.size();
      int worked = 0;
      // Resolves each lazy entry that isn't resolved yet by calling its provider, then clears the
      // list so entries are handled only once.
      while (worked < count) {
        Object entry = snapshot.get(worked);
        worked++;
        LazyEntry metadata = (LazyEntry) entry;
        if (!metadata.resolved) {
          metadata.value = (EntryValue) metadata.provider.get();
        }
      }
      snapshot.clear();
    }
    ArrayList listeners = this.listeners;
    int listenerCount = listeners.size();
    int index = 0;
    // Each listener holder gets the ready controller, in list order.
    while (index < listenerCount) {
      Object listenerRef = listeners.get(index);
      index++;
      ((BottomBarHolder) listenerRef).onControllerReady(initialController);
    }
    // Runs only if the flag was already set before attach; the visibility controller's pre-draw
    // callback is then handed to the theme state.
    if (isDestroyedFlag) {
      isDestroyedFlag = true;
      BottomToolbarVisibilityController coordinator2 = sheetBehavior;
      if (coordinator2 != null) {
        ThemeSource pendingThemeController = coordinator2.themeHolder;
        VisibilityCallback preDraw = coordinator2.preDrawCallback;
        pendingThemeController.state.g(preDraw);
      }
    }
    // Runs only if the flag was already set; the controller is activated again in tab-switcher
    // mode, marked as showing the tab switcher and refreshed.
    if (isAttachedFlag) {
      isAttachedFlag = true;
      BottomBarController attachedController = currentController;
      if (attachedController != null) {
        attachedController.toolbarModel.activate();
        BarMode reason = BarMode.TAB_SWITCHER;
        attachedController.applyMode(reason);
        attachedController.tabSwitcherShown = true;
        attachedController.refresh();
      }
      BottomToolbarVisibilityController coordinator3 = sheetBehavior;
      if (coordinator3 != null) {
        coordinator3.toolbar.getClass();
      }
    }
  }

  @Override
  public final void destroy() {
    Cancellable4 destructor = pendingCancel;
    // Cancels any stub work still queued by initialize; cleared so a second destroy doesn't cancel
    // it again.
    if (destructor != null) {
      destructor.cancel();
      pendingCancel = null;
    }
    ItemList6 resource = disposables;
    ItemIterator iterator = StringFormat.iterate(resource, resource);
    // Runs every removal task registered in attach.
    while (iterator.hasNext()) {
      Runnable task = (Runnable) iterator.next();
      task.run();
    }
    currentController = null;
    // Marks the presenter finished so that a later attach returns early.
    isFinished = true;
    ArrayList holders = listeners;
    int count = holders.size();
    int offset = 0;
    while (offset < count) {
      Object itemRef = holders.get(offset);
      offset++;
      BottomBarHolder holder = (BottomBarHolder) itemRef;
      // Each holder is flagged destroyed, then its cleanups are run and cleared.
      holder.destroyed = true;
      ItemList6 cleanups = holder.cleanups;
      ItemIterator iterator2 = new ItemIterator(cleanups);
      while (iterator2.hasNext()) {
        Runnable action = (Runnable) iterator2.next();
        action.run();
      }
      cleanups.clear();
    }
    // Set only if a fragment callback was registered; it is then passed to the support fragment
    // manager.
    if (fragmentObserver != null) {
      activity.getSupportFragmentManager().v0(fragmentObserver);
    }
  }
}
