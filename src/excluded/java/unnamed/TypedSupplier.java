/*
 * Uses one supplier class for many bindings: kind chooses which component type source is cast to,
 * and index chooses the binding inside that component. Most kinds delegate to the component's own
 * provide(index). A few kinds are resolved by static helpers in this class, which build lists of
 * plugins, callbacks and controllers. The helpers return empty lists where a binding has no
 * contents, create some objects only on first use and store them back on the owner so later calls
 * reuse them, and log and return null for an index they do not recognise.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.yandex.auth.browser.impl.PassportAccountsProviderImpl;
import com.yandex.browser.passman.RecoveryKeyController;
import com.yandex.browser.passman.passwordcreator.MasterPasswordCreatorActivity;

import java.util.ArrayList;

public final class TypedSupplier implements ReferenceHolder {
    public final byte kind;
    public final Object source;
    public final byte index;

    /**
     * index is narrowed to a byte, so values above 127 wrap around; for example, 200 becomes -56,
     * which no helper matches, so that call logs and returns null.
     */
    public TypedSupplier(Object source, int index, byte kind) {
        this.kind = kind;
        this.source = source;
        this.index = (byte) index;
    }

    // kind selects the component that owns the binding, index the binding inside it.
    @Override
    public final Object get() {
        // Kind 29, or any value not listed, falls through to the ControlProvider cast, and a
        // source of any other type throws ClassCastException there.
        switch (this.kind) {
            case 0:
                return ((PaymentComponentFactory) this.source).provide(this.index);
            case 1:
                return ((ModelComponent) this.source).provide(this.index);
            case 2:
                return leaf((LeafComponent) this.source, this.index);
            case 3:
                return ((SnippetLoader) this.source).provide(this.index);
            case 4:
                return ((ConfigComponent) this.source).provide(this.index);
            case 5:
                return loader((HostLoader) this.source, this.index);
            case 6:
                return signal((ModifierChain) this.source, this.index);
            case 7:
                return item((PaymentMetadataProvider) this.source, this.index);
            case 8:
                return ((OneButtonComponent) this.source).provide(this.index);
            case 9:
                return ((PaymentMethodComponent) this.source).provide(this.index);
            case 10:
                return ((ModuleGraph) this.source).provide(this.index);
            case 11:
                return shared((PaymentMetadataProvider) this.source, this.index);
            case 12:
                return entry((ContentBlock) this.source, this.index);
            case 13:
                return ((BindingGroup) this.source).provide(this.index);
            case 14:
                return ((CardTag) this.source).provide(this.index);
            case 15:
                return slot((CellStore) this.source, this.index);
            case 16:
                return ((AppMetadata) this.source).provide(this.index);
            case 17:
                return ((EventRouter) this.source).provide(this.index);
            case 18:
                return ((DynamicBarComponent) this.source).provide(this.index);
            case 19:
                return ((EventSource) this.source).provide(this.index);
            case 20:
                return ((InlineEditText) this.source).provide(this.index);
            case 21:
                return ((SelectionListener) this.source).provide(this.index);
            case 22:
                return subscription((ComponentSelection) this.source, this.index);
            case 23:
                return ((RecoveryHandler) this.source).provide(this.index);
            case 24:
                return ((InfoComponent) this.source).provide(this.index);
            case 25:
                return ((StorageComponent) this.source).provide(this.index);
            case 26:
                return ((CardPayComponent) this.source).provide(this.index);
            case 27:
                return setting((PaymentMetadataProvider) this.source, this.index);
            case 28:
                return ((KeyboardListener) this.source).provide(this.index);
            default:
                return ((ControlProvider) this.source).provide(this.index);
        }
    }

    /**
     * Ids 0 through 4 map in turn to the adapter, layout manager, item animator, placeholder and
     * card views.
     */
    private static Object leaf(LeafComponent owner, byte id) {
        if (id == 0) {
            return owner.getAdapter();
        }
        if (id == 1) {
            return owner.getLayoutManager();
        }
        if (id == 2) {
            return owner.getItemAnimator();
        }
        if (id == 3) {
            return owner.getPlaceholder();
        }
        if (id == 4) {
            return owner.getCardViews();
        }
        Logger3.logUnexpected();
        return null;
    }

    /**
     * Only id 1 has contents; ids 0, 2, 3 and 4 each get a new empty list with capacity 0.
     */
    private static Object loader(HostLoader owner, byte id) {
        if (id == 0) {
            return new ArrayList<Object>(0);
        }
        if (id == 1) {
            ArrayList<Object> list = new ArrayList<Object>(2);
            // The activity callbacks are created on the first id-1 request and stored on the
            // owner, so every later list holds the same callbacks instance.
            ActivityCallbacks callbacks = owner.callbacks;
            if (callbacks == null) {
                callbacks = new ActivityCallbacks();
                owner.callbacks = callbacks;
            }
            list.add(callbacks);
            list.add(owner.getPlugin());
            return list;
        }
        if (id == 2) {
            return new ArrayList<Object>(0);
        }
        if (id == 3) {
            return new ArrayList<Object>(0);
        }
        if (id == 4) {
            return new ArrayList<Object>(0);
        }
        Logger3.logUnexpected();
        return null;
    }

    /**
     * Ids 1 and 4 each return a two-element list that starts with the activity callbacks, while
     * the other known ids return empty lists.
     */
    private static Object signal(ModifierChain owner, byte id) {
        ArrayList<Object> list;
        switch (id) {
            case 0:
                return new ArrayList<Object>(0);
            case 1:
                list = new ArrayList<Object>(2);
                list.add(owner.getActivityCallbacks());
                // The wrapper is built once around whatever getActivityCallbacks returns at that
                // moment and is then reused, so later id-1 calls reuse it rather than wrapping
                // again.
                CallbacksWrapper wrapper = owner.callbacksWrapper;
                if (wrapper == null) {
                    ActivityCallbacks callbacks = owner.getActivityCallbacks();
                    wrapper = new CallbacksWrapper(callbacks);
                    owner.callbacksWrapper = wrapper;
                }
                list.add(wrapper);
                return list;
            case 2:
                return new ArrayList<Object>(0);
            case 3:
                return new ArrayList<Object>(0);
            case 4:
                list = new ArrayList<Object>(2);
                list.add(owner.getActivityCallbacks());
                list.add(owner.getPlugin());
                return list;
            case 5:
                return new ArrayList<Object>(0);
            default:
                Logger3.logUnexpected();
                return null;
        }
    }

    /**
     * The controller for id 2 is cached on the owner, and its config is read from the parent
     * component cast to OneButtonComponent.
     */
    private static Object item(PaymentMetadataProvider owner, byte id) {
        if (id == 0) {
            return owner.createState();
        }
        if (id == 1) {
            return owner.createRouter();
        }
        if (id == 2) {
            FeatureController controller = (FeatureController) owner.featureController;
            if (controller == null) {
                FeatureSource featureSource = owner.getFeatureSource();
                // If parentComponent is not a OneButtonComponent, this cast throws before anything
                // is cached.
                ComponentConfig config = ((OneButtonComponent) owner.parentComponent).getComponentConfig();
                controller = new FeatureController(featureSource, config);
                owner.featureController = controller;
            }
            return controller;
        }
        Logger3.logUnexpected();
        return null;
    }

    /**
     * This helper works like item, except that the parent component is cast to SectionComponent
     * when the controller is first built.
     */
    private static Object shared(PaymentMetadataProvider owner, byte id) {
        if (id == 0) {
            return owner.createState();
        }
        if (id == 1) {
            return owner.createRouter();
        }
        if (id == 2) {
            FeatureController controller = (FeatureController) owner.featureController;
            if (controller == null) {
                FeatureSource featureSource = owner.getFeatureSource();
                ComponentConfig config = ((SectionComponent) owner.parentComponent).getComponentConfig();
                controller = new FeatureController(featureSource, config);
                owner.featureController = controller;
            }
            return controller;
        }
        Logger3.logUnexpected();
        return null;
    }

    /**
     * Ids 3 and 6 return a one-element list holding the plugin, id 0 returns a new state, and the
     * other known ids return empty lists.
     */
    private static Object entry(ContentBlock owner, byte id) {
        ArrayList<Object> list;
        switch (id) {
            case 0:
                return owner.createState();
            case 1:
                return new ArrayList<Object>(0);
            case 2:
                return new ArrayList<Object>(0);
            case 3:
                list = new ArrayList<Object>(1);
                list.add(owner.getPlugin());
                return list;
            case 4:
                return new ArrayList<Object>(0);
            case 5:
                return new ArrayList<Object>(0);
            case 6:
                list = new ArrayList<Object>(1);
                list.add(owner.getPlugin());
                return list;
            default:
                Logger3.logUnexpected();
                return null;
        }
    }

    /**
     * Id 1 builds a list of eight entries: the callbacks, a cached wrapper, three plugins, and a
     * recovery-key coordinator that is created only once per owner. Ids 2 and 3 return one plugin
     * each, and the plugin for id 3 is cached on the owner. Id 4 returns a new state, and ids 0
     * and 5 return empty lists.
     */
    private static Object slot(CellStore owner, byte id) {
        // The activity is read before the id is checked, and it is used only by ids 1 and 3.
        MasterPasswordCreatorActivity activity = owner.activity;
        if (id == 0) {
            return new ArrayList<Object>(0);
        }
        if (id == 1) {
            BrowserComponent appComponent = owner.appComponent;
            ArrayList<Object> list = new ArrayList<Object>(8);
            list.add(owner.getActivityCallbacks());
            CallbacksWrapper wrapper = owner.callbacksWrapper;
            if (wrapper == null) {
                ActivityCallbacks callbacks = owner.getActivityCallbacks();
                wrapper = new CallbacksWrapper(callbacks);
                owner.callbacksWrapper = wrapper;
            }
            list.add(wrapper);
            list.add(owner.getStatePlugin());
            list.add(owner.getInsetsPlugin());
            list.add(owner.getKeyboardPlugin());
            RecoveryKeyCoordinator coordinator = owner.recoveryKeyCoordinator;
            // The first id-1 call assembles the coordinator: it gathers providers and stores from
            // the app component, then wires an observer, a result listener and fragment callbacks,
            // each pointing back to the coordinator.
            if (coordinator == null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                CreatorController creatorController = owner.getCreatorController();
                ComponentProvider navigationProvider = new ComponentProvider(appComponent, 10, (byte) 1);
                ResultDispatcher resultDispatcher = appComponent.getResultDispatcher();
                ActivityCallbacks callbacks = owner.getActivityCallbacks();
                appComponent.getPassportEnvironment();
                ComponentProvider dialogProvider = new ComponentProvider(appComponent, 17, (byte) 1);
                ComponentProvider accountProvider = new ComponentProvider(appComponent, 18, (byte) 1);
                AccountStorage accountStorage = appComponent.getAccountStorage();
                SyncSettings syncSettings = appComponent.getSyncSettings();
                PassportAccountsProviderImpl accountsProvider = appComponent.getPassportAccountsProvider();
                PasswordStore passwordStore = appComponent.getPasswordStore();
                AccountRecoveryHelper recoveryHelper = new AccountRecoveryHelper(accountProvider, accountStorage, syncSettings, accountsProvider, passwordStore);
                SyncManager syncManager = appComponent.getSyncManager();
                ActivityCallbacks adapterCallbacks = owner.getActivityCallbacks();
                CallbacksAdapter callbacksAdapter = new CallbacksAdapter(adapterCallbacks);
                BrowserComponentHub componentHub = new BrowserComponentHub(recoveryHelper, syncManager, callbacksAdapter, activity);
                coordinator = new RecoveryKeyCoordinator();
                coordinator.pendingRequest = new PendingRequest();
                coordinator.started = false;
                coordinator.resumed = false;
                coordinator.shown = false;
                // The observer and the result listener hold the coordinator as their owner, so
                // they must be created after the coordinator and before it is registered.
                CoordinatorObserver observer = new CoordinatorObserver((byte) 1);
                observer.owner = coordinator;
                ObjectTracker.onCreated();
                coordinator.observer = observer;
                ResultListener resultListener = new ResultListener();
                resultListener.owner = coordinator;
                ObjectTracker.onCreated();
                coordinator.resultListener = resultListener;
                coordinator.activity = activity;
                coordinator.fragmentManager = fragmentManager;
                FragmentCallbacks fragmentCallbacks = new FragmentCallbacks((byte) 1);
                fragmentCallbacks.owner = coordinator;
                ObjectTracker.onCreated();
                fragmentManager.f0(fragmentCallbacks, false);
                coordinator.recoveryKeyController = RecoveryKeyController.get();
                coordinator.creatorController = creatorController;
                coordinator.navigationProvider = navigationProvider;
                coordinator.resultDispatcher = resultDispatcher;
                coordinator.dialogProvider = dialogProvider;
                coordinator.componentHub = componentHub;
                // The coordinator is registered with the result dispatcher and the activity
                // callbacks only after all its fields are set, so a callback delivered at that
                // point finds it fully wired.
                resultDispatcher.register(observer);
                callbacks.addCallback(coordinator);
                ObjectTracker.onCreated();
                // Caching the coordinator means later id-1 calls reuse it and do not register it a
                // second time.
                owner.recoveryKeyCoordinator = coordinator;
            }
            list.add(coordinator);
            return list;
        }
        if (id == 2) {
            ArrayList<Object> list = new ArrayList<Object>(1);
            list.add(owner.getPlugin());
            return list;
        }
        if (id == 3) {
            ArrayList<Object> list = new ArrayList<Object>(1);
            // The activity plugin is created on first use from the stored activity and then
            // reused.
            ActivityPlugin plugin = owner.activityPlugin;
            if (plugin == null) {
                plugin = new ActivityPlugin(activity);
                owner.activityPlugin = plugin;
            }
            list.add(plugin);
            return list;
        }
        if (id == 4) {
            return owner.createState();
        }
        if (id == 5) {
            return new ArrayList<Object>(0);
        }
        Logger3.logUnexpected();
        return null;
    }

    /**
     * Id 1 returns a new SelectionController on every call, unlike the cached controllers in other
     * helpers, and id 2 returns a new DefaultValue(0).
     */
    private static Object subscription(ComponentSelection owner, byte id) {
        if (id == 0) {
            return owner.createState();
        }
        if (id == 1) {
            BrowserComponent appComponent = owner.appComponent;
            SelectionController controller = new SelectionController();
            controller.selection = owner;
            controller.appComponent = appComponent;
            return controller;
        }
        if (id == 2) {
            return new DefaultValue(0);
        }
        Logger3.logUnexpected();
        return null;
    }

    /**
     * This helper works like item, except that the parent component is cast to PanelComponent when
     * the controller is first built.
     */
    private static Object setting(PaymentMetadataProvider owner, byte id) {
        if (id == 0) {
            return owner.createState();
        }
        if (id == 1) {
            return owner.createRouter();
        }
        if (id == 2) {
            FeatureController controller = (FeatureController) owner.featureController;
            if (controller == null) {
                FeatureSource featureSource = owner.getFeatureSource();
                ComponentConfig config = ((PanelComponent) owner.parentComponent).getComponentConfig();
                controller = new FeatureController(featureSource, config);
                owner.featureController = controller;
            }
            return controller;
        }
        Logger3.logUnexpected();
        return null;
    }
}
