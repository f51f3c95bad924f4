/*
 * Holds autofill objects for one browser component and builds them when they are first asked for.
 * getDispatcher, the first two cases of provideByIndex and getComponent each build their object
 * once, keep it in a field and reuse it later. Cases 2 and 3 of provideByIndex and the two create
 * methods return a new object on every call. Store entries are registered in the dispatcher's
 * registry, which links the cached stores to the component. browserComponent must be set before
 * provideByIndex(0) or getComponent is called, and service must be set before getComponent.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.autofill.service.ExternalAutofillService;

import java.util.ArrayList;

public final class AutofillComponentHolder {
  /**
   * Created by the first getDispatcher call. Every use in this class goes through that method, so
   * none of them sees it still null.
   */
  public StoreDispatcher dispatcher;

  public AppComponent2 browserComponent;
  public AutofillCache cache;
  public AutofillComponent component;
  public ExternalAutofillService service;
  public StoreEntry prefsStore;
  public ServiceRegistry serviceRegistry;
  public AutofillBridge bridge;
  /**
   * These flags decide whether getComponent builds the bridge and the service registry or passes
   * the absent holder in their place.
   */
  public boolean hasBridge;
  public boolean hasRegistry;

  public final StoreDispatcher getDispatcher() {
    StoreDispatcher existing = this.dispatcher;
    if (existing == null) {
      existing = new StoreDispatcher();
      this.dispatcher = existing;
    }
    return existing;
  }

  /**
   * Returns a different kind of object for each index from 0 to 3, so the caller must know which
   * type to cast the result to.
   */
  public final Object provideByIndex(int index) {
    switch (index) {
      case 0: {
        StoreEntry stored = this.prefsStore;
        if (stored == null) {
          AuthApi authApi = this.browserComponent.getAuthApi();
          StoreDispatcher storeHolder = getDispatcher();
          // The task is added to the auth API and the entry is registered before prefsStore is
          // assigned. If any of these steps throws, the field stays null and the next call starts
          // over.
          stored = new StoreEntry((byte) 2);
          StorageHolder storageHolder = new StorageHolder();
          stored.target = storageHolder;
          StorageTask task = new StorageTask();
          task.enabled = true;
          task.storage = storageHolder;
          Logger6.trace();
          authApi.addListener(task);
          storeHolder.registry.register(stored);
          Logger6.trace();
          this.prefsStore = stored;
        }
        // The store entry is cached, but each call wraps it in a new StoreProvider with a new
        // supplier.
        TypedSupplier supplier = new TypedSupplier(this, 1, (byte) 13);
        return new StoreProvider(stored, supplier);
      }
      case 1: {
        AutofillCache existing = this.cache;
        if (existing == null) {
          StoreDispatcher storeHolder = getDispatcher();
          // The cache entry is registered only when the cache is first created, so repeated calls
          // add no duplicate entries to the registry.
          StoreEntry cacheEntry = new StoreEntry((byte) 0);
          AutofillCache cachedEntries = new AutofillCache();
          cacheEntry.target = cachedEntries;
          storeHolder.registry.register(cacheEntry);
          this.cache = cachedEntries;
          return cachedEntries;
        }
        return existing;
      }
      case 2: {
        // A one-element list holding the shared dispatcher, built new on every call.
        ArrayList adapters = new ArrayList<>(1);
        adapters.add(getDispatcher());
        return adapters;
      }
      case 3: {
        // An empty list with zero initial capacity, built new on every call.
        ArrayList suppliers = new ArrayList<>(0);
        return suppliers;
      }
      default:
        // Any index other than 0 to 3 goes to Logger3.unreachable. If that call returns, the
        // method returns null.
        Logger3.unreachable();
    }
    return null;
  }

  /**
   * Each call returns a new handler whose owner is this holder; nothing is cached.
   */
  public final BufferedSinkImpl createEventHandler() {
    BufferedSinkImpl handler = new BufferedSinkImpl();
    handler.owner = this;
    Logger6.trace();
    return handler;
  }

  public final TabStripActionDispatcher createHandler() {
    TabStripActionDispatcher handler = new TabStripActionDispatcher();
    handler.owner = this;
    Logger6.trace();
    return handler;
  }

  /**
   * Builds the component once and returns the stored instance on later calls. In debug mode the
   * install helper and device info come from the browser component; otherwise those slots receive
   * the absent holder's value.
   */
  public final AutofillComponent getComponent() {
    AppComponent2 browser = this.browserComponent;
    AutofillComponent existing = this.component;
    if (existing == null) {
      ExternalAutofillService service = this.service;
      AuthApi authApi = browser.getAuthApi();
      boolean isDebug = browser.isDebug;
      // Starts out absent and serves as the fallback for every optional dependency.
      OptionalHolder registryOption = OptionalHolder.absent;
      OptionalHolder installOption;
      if (isDebug) {
        InstallHelper installHelper = browser.getInstallHelper();
        installOption = new OptionalHolder(installHelper);
      } else {
        installOption = registryOption;
      }
      // When not in debug mode this unwraps the absent holder, so DataAdapter gets whatever that
      // holder contains instead of a helper.
      InstallHelper installHelper = (InstallHelper) installOption.get();
      DataAdapter dataAdapter = new DataAdapter(installHelper);
      ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(browser, 15, (byte) 1);
      SwitchingProvider2 provider = new SwitchingProvider2((byte) 8, this);
      OptionalHolder bridgeOption;
      // The bridge is kept in its own field, so it stays cached even when the component build
      // fails later on.
      if (this.hasBridge) {
        AutofillBridge bridge = this.bridge;
        if (bridge == null) {
          SwitchingProvider2 bridgeProvider = new SwitchingProvider2((byte) 8, this);
          TypedSupplier supplier = new TypedSupplier(this, 1, (byte) 13);
          bridge = this.bridge = new AutofillBridge(bridgeProvider, supplier);
        }
        bridgeOption = new OptionalHolder(bridge);
      } else {
        bridgeOption = registryOption;
      }
      CardState cardState = new CardState(0);
      DownloadHelper downloadHelper = browser.getDownloadHelper();
      OptionalHolder deviceOption;
      if (isDebug) {
        DeviceInfo deviceInfo = browser.getDeviceInfo3();
        deviceOption = new OptionalHolder(deviceInfo);
      } else {
        deviceOption = registryOption;
      }
      // registryOption is reassigned only here, after the install, bridge and device fallbacks
      // have already taken its absent value. Moving this block earlier would give those fallbacks
      // the registry instead.
      if (this.hasRegistry) {
        ServiceRegistry serviceRegistry = this.serviceRegistry;
        if (serviceRegistry == null) {
          Application application = browser.application;
          ExecutorHolder2 executorHolder = browser.getExecutorHolder();
          serviceRegistry = new ServiceRegistry();
          serviceRegistry.entries = new ArrayList<>();
          serviceRegistry.application = application;
          serviceRegistry.executor = executorHolder;
          Logger6.trace();
          this.serviceRegistry = serviceRegistry;
        }
        registryOption = new OptionalHolder(serviceRegistry);
      }
      OptionalHolder storageOption = browser.getStorageSource();
      ResponseParser responseParser = new ResponseParser((byte) 25);
      responseParser.source = (StorageSource) storageOption.get();
      Logger6.trace();
      TypedSupplier firstSupplier = new TypedSupplier(this, 2, (byte) 13);
      TypedSupplier secondSupplier = new TypedSupplier(this, 3, (byte) 13);
      StoreDispatcher dispatcher = getDispatcher();
      AutofillProviders providers = new AutofillProviders(firstSupplier, secondSupplier, dispatcher);
      existing = new AutofillComponent();
      // Throws NullPointerException when service was never set, so the build fails before any
      // component is stored.
      service.getClass();
      existing.service = service;
      existing.providers = providers;
      ContextHost contextHost = new ContextHost(0);
      contextHost.target = existing;
      Logger6.trace();
      existing.authConnection = new AuthConnection(authApi, contextHost);
      existing.dataAdapter = dataAdapter;
      existing.lambdaFactory = lambdaFactory;
      existing.provider = provider;
      existing.bridge = bridgeOption;
      existing.cardState = cardState;
      existing.downloadHelper = downloadHelper;
      // Device info is unwrapped here, while the bridge and the registry stay wrapped in their
      // holders.
      existing.deviceInfo = (DeviceInfo) deviceOption.get();
      existing.serviceRegistry = registryOption;
      existing.responseParser = responseParser;
      Logger6.trace();
      // The component is stored only after every field is filled. A failure partway leaves
      // component null, and the next call rebuilds everything except the dispatcher, bridge and
      // registry that are already cached.
      this.component = existing;
    }
    return existing;
  }
}
