package unnamed;

import android.view.ContextThemeWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.yandex.browser.download.manager.DownloadsActivity;
import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView;

import java.util.ArrayList;
import java.util.List;

public final class DownloadsComponent implements ActivityComponent {
   public DefaultDownloadsListAdapter adapter;
   public LegacyDownloadsListAdapter legacyAdapter;
   public DownloadsAdapter downloadsAdapter;
   // 0 = not decided yet, 1 = supported, 2 = not supported
   public byte adapterKind;
   public ServiceLocator4 featureFlags;
   public DownloadsActivity activity;
   public ProfileAccountManager host;
   public SettingsHolder dialogs;
   public DownloadsStorage storage;
   public WindowModel windowModel;
   public SettingsHolder searchSettings;
   public ResultSink3 environment;
   public DownloadsPresenter presenter;
   public SearchOmniboxBinding omniboxController;
   public BrowserComponentHub lifecycleHandler;
   public ClientBuilder searchOmnibox;

   /**
    * Built on first call and cached after that. Building goes through getOmniboxController, which
    * in turn builds the presenter and the list adapter.
    */
   public final ClientBuilder getSearchOmnibox() {
      ProfileAccountManager host = this.host;
      ClientBuilder cached = this.searchOmnibox;
      if (cached == null) {
         DownloadsActivity activity = this.activity;
         WindowModel windowModel = this.windowModel;
         DownloadsStorage storage = this.storage;
         SheetState sheetState = new SheetState(activity, windowModel, storage, host);
         SettingsHolder searchSettings = this.searchSettings;
         SearchAppOmniboxView view = this.getOmniboxController().getOmniboxView();
         ClientBuilder client = new ClientBuilder();
         client.omniboxView = view;
         client.windowModel = windowModel;
         client.storage = storage;
         client.searchSettings = searchSettings;
         client.sheetState = sheetState;
         ClientRef ref = new ClientRef();
         ref.client = client;
         StateChecks.verify();
         client.ref = ref;
         // A disabled setting is only reported; the client is still built and cached.
         if (!searchSettings.settings.isEnabled()) {
            Diagnostics.report();
         }

         StateChecks.verify();
         this.searchOmnibox = client;
         return client;
      } else {
         return cached;
      }
   }

   /**
    * The flag is read on every call, but the default and legacy adapters are cached separately.
    * Flipping the flag later returns the other, already cached adapter rather than rebuilding.
    */
   public final DownloadsListAdapter getAdapter() {
      boolean enabled = this.featureFlags.enabledFlagLi;
      DownloadsListAdapter result;
      if (enabled) {
         DefaultDownloadsListAdapter cached = this.adapter;
         result = cached;
         if (cached == null) {
            ResultSink3 environment = this.getEnvironment();
            Object island;
            // Always true here, because this branch is reached only when the flag is on.
            if (enabled) {
               byte kind = this.adapterKind;
               // Zero means undecided. The availability check runs at most once, and the stored 1
               // or 2 is reused on later builds.
               if (kind == 0) {
                  kind = (byte)(AdapterSupport.isAvailable() ? 1 : 2);
                  this.adapterKind = kind;
               }

               if (kind == 1) {
                  DownloadsAdapter cachedDownloads = this.downloadsAdapter;
                  DownloadsAdapter downloads = cachedDownloads;
                  if (cachedDownloads == null) {
                     ResultSink3 downloadsEnvironment = this.getEnvironment();
                     DownloadsActivity activity = this.activity;
                     AccessibilityTreeUpdater updater = new AccessibilityTreeUpdater(activity);
                     downloads = new DownloadsAdapter(downloadsEnvironment, activity, updater);
                     this.downloadsAdapter = downloads;
                  }

                  // The downloads adapter is cached on its own, so every island built in this
                  // component wraps the same instance.
                  island = new IslandState(downloads);
               } else {
                  island = IslandState.EMPTY;
               }
            } else {
               island = IslandState.EMPTY;
            }

            DefaultDownloadsListAdapter created = new DefaultDownloadsListAdapter(environment, (IslandState)island);
            this.adapter = created;
            return created;
         }
      } else {
         LegacyDownloadsListAdapter cachedLegacy = this.legacyAdapter;
         result = cachedLegacy;
         if (cachedLegacy == null) {
            LegacyDownloadsListAdapter created = new LegacyDownloadsListAdapter();
            this.legacyAdapter = created;
            result = created;
         }
      }

      return result;
   }

   /**
    * Built once. Building it also creates the list adapter through getAdapter.
    */
   public final DownloadsPresenter getPresenter() {
      WindowModel windowModel = this.windowModel;
      DownloadsActivity activity = this.activity;
      ProfileAccountManager host = this.host;
      DownloadsPresenter presenter = this.presenter;
      if (presenter == null) {
         AppResources resources = this.featureFlags.getResources();
         ResourcesBinder resourcesBinder = new ResourcesBinder(resources, host);
         ComponentHolder componentHolder = new ComponentHolder(activity);
         HorizontalListViewHolder listViewHolder = new HorizontalListViewHolder(host, new DebugPanelAdapter(windowModel, host));
         SettingsHolder dialogs = this.dialogs;
         ActivityController controller = new ActivityController(activity, false, ActivityControllers.forActivity(activity));
         // host.lifecycleOwner must be a LifecycleOwner, otherwise this cast throws.
         Lifecycle lifecycle = ((LifecycleOwner)host.lifecycleOwner).getLifecycle();
         LifecycleObserverAdapter observer = new LifecycleObserverAdapter((byte)12);
         observer.target = controller;
         StateChecks.verify();
         // Registered only when the presenter is first built, so the controller observes the
         // lifecycle exactly once.
         lifecycle.a(observer);
         ImageSearchListener imageSearchListener = new ImageSearchListener(activity, dialogs, controller, (byte)13);
         ComponentContext componentContext = new ComponentContext(new TypedSupplier(this, 0, (byte)12), ((ContextThemeWrapper)host.context).getResources(), this.getAdapter(), host);
         WindowBinding windowBinding = new WindowBinding(windowModel, host);
         MultiTypeHolder4 multiTypeHolder = new MultiTypeHolder4(activity);
         presenter = new DownloadsPresenter(host, windowModel, resourcesBinder, componentHolder, listViewHolder, imageSearchListener, componentContext, windowBinding, multiTypeHolder);
         this.presenter = presenter;
      }

      return presenter;
   }

   public final SearchOmniboxBinding getOmniboxController() {
      ProfileAccountManager host = this.host;
      SearchOmniboxBinding binding = this.omniboxController;
      if (binding == null) {
         // The second getPresenter call below returns this same cached presenter, so both
         // arguments refer to one instance.
         DownloadsPresenter presenter = this.getPresenter();
         binding = new SearchOmniboxBinding(
            new ComponentContext(
               host, presenter, new SectionDividerDecoration(((ContextThemeWrapper)host.context).getResources(), host, this.getPresenter()), this.windowModel, this.getAdapter()
            ),
            host,
            presenter
         );
         this.omniboxController = binding;
      }

      return binding;
   }

   public final ResultSink3 getEnvironment() {
      ResultSink3 environment = this.environment;
      if (environment == null) {
         environment = new ResultSink3();
         this.environment = environment;
      }

      return environment;
   }

   @Override
   public final List getBeforeFragmentsRestoredDelegates() {
      // A new list is returned on each call; it always holds exactly one delegate.
      ArrayList delegates = new ArrayList(1);
      delegates.add(new FragmentsRestoreDelegate(this.activity, new TypedSupplier(this, 1, (byte)12)));
      return delegates;
   }

   @Override
   public final ComponentLifecycle lifecycle() {
      // Created once and cached. The supplier indexes 2 to 6 passed here are distinct from 0 and
      // 1, which are used elsewhere in this class.
      BrowserComponentHub hub = this.lifecycleHandler;
      if (hub == null) {
         ServiceLocator4 featureFlags = this.featureFlags;
         ResultSink3 environment = this.getEnvironment();
         hub = new BrowserComponentHub(
            featureFlags.getAuthApi(),
            new DialogCoordinator(
               this.activity,
               environment,
               new TypedSupplier(this, 2, (byte)12),
               new TypedSupplier(this, 3, (byte)12),
               new TypedSupplier(this, 4, (byte)12),
               new TypedSupplier(this, 5, (byte)12),
               new TypedSupplier(this, 6, (byte)12)
            )
         );
         this.lifecycleHandler = hub;
      }

      return hub;
   }
}
