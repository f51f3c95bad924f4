/*
 * Builds, once per screen state, the composite adapter that lists this activity's sections, and
 * reports its item count. The constructor wraps a supplier owned by the activity in stateRef.
 * onCreate reads the ScreenState from it, assembles section holders from the app and auth
 * components, and caches the adapter on that state. Every call then passes
 * currentAdapter.getCount() to onStatePrepared, and a call that finds an adapter already stored
 * skips the whole build.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class MainComponentActivity extends BaseActivity2 {

  public final WeakViewRef stateRef;

  public MainComponentActivity() {
    // owner is assigned before the factory is handed to AppUtils.wrapSupplier, so the wrapped
    // supplier never receives a factory without an owner.
    FactorySupplier factory = new FactorySupplier((byte) 29);
    factory.owner = this;
    Logger6.init();
    stateRef = AppUtils.wrapSupplier(factory);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    final ScreenState screenState = (ScreenState) stateRef.get();

    final boolean isTablet = screenState.isTablet;
    final AppComponent2 appComponent = screenState.appComponent;
    final AuthComponent2 authComponent = screenState.authComponent;

    CompositeAdapter currentAdapter = screenState.adapter;
    // A null adapter marks the first build; everything up to the assignment to screenState.adapter
    // runs only in that case.
    if (currentAdapter == null) {
      CardInflater inflater = new CardInflater(screenState.host.contextHolder);

      Lifecycle lifecycle = screenState.getLifecycle();
      ObservableSource observable = (ObservableSource) appComponent.getLazySlot(69);
      // The item binder combines the state's lifecycle, lazy slot 69 of the app component, an
      // accessor over the same slot number, the auth component's code flow and the activity
      // resources. It becomes a fixed section near the end of the list.
      ItemBinder itemBinder = new ItemBinder(lifecycle,
          observable, new ResourceAccessor(appComponent, 69, (byte) 1),
          authComponent.getCodeFlow(), authComponent.activity.getResources());
      Lifecycle stateLifecycle = screenState.getLifecycle();
      MenuEntryState sessionState = appComponent.getMenuStates().sessionState;
      StateBinder stateBinder = new StateBinder(stateLifecycle, sessionState,
          new TypedSupplier(authComponent, 4, (byte) 8), (byte) 2);

      ResourceHolder resourceHolder1 = new ResourceHolder(itemBinder, stateBinder);

      ActionHolder3 actionHolder3;
      // Compact screens never get the categories section and never resolve the layout mode;
      // otherwise the section exists only when the mode is 1. For example, on a first non-compact
      // call with mode 0 and isTabletLayout() returning true, mode becomes 1 and is stored, and
      // the categories holder is created.
      if (screenState.isCompact) {
        actionHolder3 = ActionHolder3.EMPTY;
      } else {
        // The layout mode is resolved once: 0 unresolved, 1 tablet layout, 2 other layout.
        byte mode = screenState.mode;
        if (mode == 0) {
          mode = (byte) (DeviceChecks.isTabletLayout() ? 1 : 2);
          screenState.mode = mode;
        }
        if (mode == 1) {
          ResourceHolder categoriesHolder = screenState.categoriesHolder;
          // Section holders are cached on screenState and created only while that field is still
          // null, so an existing holder is reused as is.
          if (categoriesHolder == null) {
            ResourceProvider resourceProvider = new ResourceProvider(authComponent.activity.getResources(), (byte) 1);
            Lifecycle categoriesLifecycle = screenState.getLifecycle();
            MenuEntryState categoriesState = appComponent.getMenuStates().categoriesState;
            EntryStateBinder binder = new EntryStateBinder((byte) 6, categoriesState, categoriesLifecycle);
            categoriesHolder = new ResourceHolder(resourceProvider, binder);
            screenState.categoriesHolder = categoriesHolder;
          }
          actionHolder3 = new ActionHolder3(categoriesHolder);
        } else {
          actionHolder3 = ActionHolder3.EMPTY;
        }
      }

      // The search holder is added unconditionally, right after the categories slot.
      ResourceHolder searchHolder = screenState.searchHolder;
      if (searchHolder == null) {
        ResourceProvider provider = new ResourceProvider(authComponent.activity.getResources(), (byte) 3);
        Lifecycle searchLifecycle = screenState.getLifecycle();
        MenuEntryState searchState = appComponent.getMenuStates().searchState;
        EntryStateBinder searchBinder = new EntryStateBinder((byte) 24, searchState, searchLifecycle);
        searchHolder = new ResourceHolder(provider, searchBinder);
        screenState.searchHolder = searchHolder;
      }

      ActionHolder3 safetyHolder;
      // The review section is built only when the app component lacks module support.
      if (appComponent.hasModuleSupport) {
        safetyHolder = ActionHolder3.EMPTY;
      } else {
        ResourceHolder reviewHolder = screenState.reviewHolder;
        if (reviewHolder == null) {
          ResourceWrapper useCase2 = new ResourceWrapper((byte) 2, authComponent.activity.getResources());
          Lifecycle reviewLifecycle = screenState.getLifecycle();
          MenuEntryState reviewState = appComponent.getMenuStates().reviewState;
          EntryStateBinder reviewBinder = new EntryStateBinder((byte) 11, reviewState, reviewLifecycle);
          reviewHolder = new ResourceHolder(useCase2, reviewBinder);
          screenState.reviewHolder = reviewHolder;
        }
        safetyHolder = new ActionHolder3(reviewHolder);
      }

      ActionHolder3 resultHolder;
      // isTablet splits the next two sections. Tablets get the result holder, built from an image
      // provider and the auth component's host config. All other devices get the advert holder
      // instead, and never both.
      if (isTablet) {
        ResultHolder resultHolderInner = screenState.resultHolder;
        if (resultHolderInner == null) {
          ImageProvider resource = new ImageProvider(authComponent.activity.getResources(),
              new ResourceAccessor(appComponent, 3, (byte) 1));
          ConfigHolderWrapper config = new ConfigHolderWrapper(authComponent.getPassmanHost(),
              (byte) 2);
          resultHolderInner = new ResultHolder(resource, config);
          screenState.resultHolder = resultHolderInner;
        }
        resultHolder = new ActionHolder3(resultHolderInner);
      } else {
        resultHolder = ActionHolder3.EMPTY;
      }

      ActionHolder3 actionHolder4;
      if (isTablet) {
        actionHolder4 = ActionHolder3.EMPTY;
      } else {
        ResourceHolder advertHolder = screenState.advertHolder;
        if (advertHolder == null) {
          ViewProvider advertProvider = new ViewProvider(authComponent.activity.getResources(), (byte) 0);
          Lifecycle advertLifecycle = screenState.getLifecycle();
          MenuEntryState advertState = appComponent.getMenuStates().advertState;
          EntryStateBinder advertBinder = new EntryStateBinder((byte) 8, advertState, advertLifecycle);
          advertHolder = new ResourceHolder(advertProvider, advertBinder);
          screenState.advertHolder = advertHolder;
        }
        actionHolder4 = new ActionHolder3(advertHolder);
      }

      // The header, options and footer holders are not cached on the state; they are created fresh
      // whenever the adapter is built.
      HostActivity activity = authComponent.activity;
      Resources headerResources = activity.getResources();
      ViewProvider headerProvider = new ViewProvider(headerResources, (byte) 3);
      Lifecycle headerLifecycle = screenState.getLifecycle();
      MenuEntryState headerState = appComponent.getMenuStates().headerState;
      EntryStateBinder headerBinder = new EntryStateBinder((byte) 19, headerState, headerLifecycle);
      ResourceHolder resultHolderInner1 = new ResourceHolder(headerProvider, headerBinder);

      ResourceOptionItem optionItem = new ResourceOptionItem(activity.getResources(),
          authComponent.getAnalytics(), (byte) 1);
      MenuEntryState optionsState = appComponent.getMenuStates().optionsState;
      OptionStateBinder optionBinder = new OptionStateBinder(optionsState, screenState.getLifecycle(),
          authComponent.activity, new ResourceAccessor(appComponent, 70, (byte) 1));
      ResourceHolder holder13 = new ResourceHolder(optionItem, optionBinder);

      ViewProvider footerProvider = new ViewProvider(activity.getResources(), (byte) 6);
      LifecycleHook footerHook = new LifecycleHook((byte) 7, authComponent.getActivityHandler());
      ResultHolder footerResHolder = new ResultHolder(footerProvider, footerHook);

      // The adding order below fixes the adapter's section order: categories, search, review,
      // result, advert, header, item binder, options, footer.
      ArrayList<PreferenceBinder> items = new ArrayList<>();
      // Optional sections are listed only when present.
      Object a = actionHolder3.target;
      if (a != null) {
        items.add((PreferenceBinder) a);
      }
      items.add(searchHolder);
      Object a2 = safetyHolder.target;
      if (a2 != null) {
        items.add((PreferenceBinder) a2);
      }
      Object a3 = resultHolder.target;
      if (a3 != null) {
        items.add((PreferenceBinder) a3);
      }
      Object a4 = actionHolder4.target;
      if (a4 != null) {
        items.add((PreferenceBinder) a4);
      }
      items.add(resultHolderInner1);
      items.add(resourceHolder1);
      items.add(holder13);
      items.add(footerResHolder);

      // Storing the adapter on screenState is what makes later onCreate calls skip the build.
      currentAdapter = new CompositeAdapter(inflater, items);
      screenState.adapter = currentAdapter;
    }

    // Runs on every call, whether the adapter was just built or reused.
    onStatePrepared(currentAdapter.getCount());
  }
}
