/*
 * Builds the settings screen's item list from dependencies held in a SettingsListState. The
 * state's kind byte picks between an AuthComponent2 graph (kind 0) and a SettingsComponent graph
 * (any other kind). createState sets that kind from the activity's component holder. buildItems
 * then re-reads the state before each switch and lazily creates presenters and helpers, caching
 * them on the component objects so later calls reuse them. Items are appended in a fixed order:
 * main, secondary, optional ecom promo, the about presenter's four items, the promo item, then the
 * diagnostics entry.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchplugin.modernsettings.SettingsActivity;

public class SettingsListFragment extends SettingsItemsFragment {
    /**
     * Returns an immutable empty list when the fragment has no context, without touching state.
     * Otherwise each call builds fresh item objects, while the presenters behind them come from
     * caches on the state or component.
     */
    @Override
    public final List buildItems() {
        if (getContext() == null) {
            return Collections.EMPTY_LIST;
        }
        SettingsListState state = (SettingsListState) getState();
        byte kind = state.kind;
        // Stays EMPTY unless promo is both available on the component and enabled app-wide. This
        // holder becomes the bundle's promoProvider.
        ActionHolder adsItems = ActionHolder.EMPTY;
        AdComponent adComponent;
        // Builds the dependency bundle (activity, settings storage, promo holder, scheduler) once
        // per state and caches it in itemDependencies. Later calls reuse the cached bundle, so the
        // promo check is not evaluated again.
        switch (kind) {
            case 0:
                {
                    AuthComponent2 authComponent = (AuthComponent2) state.component;
                    AppComponent2 set = authComponent.appComponent;
                    BaseActivity2 settingsActivity = authComponent.activity;
                    adComponent = state.itemDependencies;
                    if (adComponent == null) {
                        SettingsStorage settings = state.appComponent.getSettingsStorage();
                        authComponent.getClock();
                        if (authComponent.promoAvailable && set.promoEnabled) {
                            PromoItemProvider lazySettingsPresenter = authComponent.promoItemProvider;
                            // PromoRepository and PromoItemProvider are each built on first need
                            // and stored on the AuthComponent2, so later states for the same
                            // component share them.
                            if (lazySettingsPresenter == null) {
                                TaskScheduler contentController = authComponent.getScheduler();
                                PromoRepository client = authComponent.promoRepository;
                                if (client == null) {
                                    PromoApi promoApi = set.getPromoApi();
                                    client = new PromoRepository(promoApi);
                                    authComponent.promoRepository = client;
                                }
                                lazySettingsPresenter = new PromoItemProvider(settingsActivity, contentController, client);
                                authComponent.promoItemProvider = lazySettingsPresenter;
                            }
                            adsItems = new ActionHolder(lazySettingsPresenter);
                        }
                        TaskScheduler scheduler = authComponent.getScheduler();
                        // Both branches build the bundle with byte 2 and the same four fields, so
                        // the code after the switch reads it the same way for either kind.
                        adComponent = new AdComponent((byte) 2);
                        adComponent.activity = settingsActivity;
                        adComponent.settings = settings;
                        adComponent.promoProvider = adsItems;
                        adComponent.scheduler = scheduler;
                        LambdaMarker.mark();
                        // This cache is what limits the block to one run per state object.
                        state.itemDependencies = adComponent;
                    }
                    break;
                }
            default:
                {
                    SettingsComponent settingsComponent = (SettingsComponent) state.component;
                    adComponent = state.itemDependencies;
                    if (adComponent == null) {
                        SettingsActivity settingsActivity = settingsComponent.settingsActivity;
                        SettingsStorage settings = state.appComponent.getSettingsStorage();
                        settingsComponent.getFieldTracker();
                        // In this branch the promo provider comes from getPromoCard, and the
                        // scheduler from getExecutorFactory.
                        if (settingsComponent.promoAvailable && settingsComponent.appComponent.promoEnabled) {
                            PromoItemProvider lazySettingsPresenter = settingsComponent.getPromoCard();
                            adsItems = new ActionHolder(lazySettingsPresenter);
                        }
                        TaskScheduler appScope = settingsComponent.getExecutorFactory();
                        adComponent = new AdComponent((byte) 2);
                        adComponent.activity = settingsActivity;
                        adComponent.settings = settings;
                        adComponent.promoProvider = adsItems;
                        adComponent.scheduler = appScope;
                        LambdaMarker.mark();
                        state.itemDependencies = adComponent;
                    }
                    break;
                }
        }
        SettingsListState state3 = (SettingsListState) getState();
        ActionHolder aboutHolder;
        // Set only when this call builds the about presenter. It gates the one-time password
        // listener registration further down.
        boolean aboutCreated = false;
        switch (state3.kind) {
            case 0:
                {
                    AuthComponent2 authComponent2 = (AuthComponent2) state3.component;
                    AppComponent2 set2 = authComponent2.appComponent;
                    BaseActivity2 settingsActivity6 = authComponent2.activity;
                    AboutItemPresenter lazySettingsAboutItemPresenter = authComponent2.aboutItemPresenter;
                    // The about presenter is cached on the component. When it is absent, it is
                    // built along with a ContactsSource and a ContextDelegate, both cached on the
                    // component.
                    if (lazySettingsAboutItemPresenter == null) {
                        aboutCreated = true;
                        BaseActivity2 context = authComponent2.activity;
                        AuthStateStore main = authComponent2.getExecutor();
                        ContactsSource lazyContacts = authComponent2.contacts;
                        if (lazyContacts == null) {
                            AccountSyncCoordinator accountSyncCoordinator = set2.getAccountSyncCoordinator();
                            AppClock logger = authComponent2.getClock();
                            TaskScheduler appScope2 = authComponent2.getScheduler();
                            lazyContacts = new ContactsSource(settingsActivity6, accountSyncCoordinator, logger, appScope2);
                            authComponent2.contacts = lazyContacts;
                        }
                        ContextDelegate contextDelegate = authComponent2.contextDelegate;
                        if (contextDelegate == null) {
                            contextDelegate = new ContextDelegate(settingsActivity6);
                            authComponent2.contextDelegate = contextDelegate;
                        }
                        AppClock logger2 = authComponent2.getClock();
                        PasswordController dataChecker = set2.getPasswordController();
                        TaskScheduler appScope3 = authComponent2.getScheduler();
                        // The chained assignment both caches the new presenter on the component
                        // and keeps it in the local variable for the holder.
                        lazySettingsAboutItemPresenter = authComponent2.aboutItemPresenter = new AboutItemPresenter(context, main, lazyContacts, contextDelegate, logger2, dataChecker, appScope3);
                    }
                    aboutHolder = new ActionHolder(lazySettingsAboutItemPresenter);
                    break;
                }
            default:
                {
                    SettingsComponent settingsComponent2 = (SettingsComponent) state3.component;
                    AppComponent2 set3 = settingsComponent2.appComponent;
                    SettingsActivity settingsActivity7 = settingsComponent2.settingsActivity;
                    AboutItemPresenter lazySettingsAboutItemPresenter2 = settingsComponent2.analyticsEvents;
                    if (lazySettingsAboutItemPresenter2 == null) {
                        aboutCreated = true;
                        AuthStateStore context2 = settingsComponent2.getDeviceDataSource();
                        ContactsSource lazyContacts2 = settingsComponent2.contacts;
                        if (lazyContacts2 == null) {
                            AccountSyncCoordinator accountSyncCoordinator2 = set3.getAccountSyncCoordinator();
                            AppClock logger3 = settingsComponent2.getFieldTracker();
                            TaskScheduler appScope4 = settingsComponent2.getExecutorFactory();
                            lazyContacts2 = new ContactsSource(settingsActivity7, accountSyncCoordinator2, logger3, appScope4);
                            settingsComponent2.contacts = lazyContacts2;
                        }
                        // Unlike the auth branch, a new ContextDelegate is made each time the
                        // presenter is built here; it is not cached.
                        ContextDelegate contextDelegate2 = new ContextDelegate(settingsActivity7);
                        AppClock logger4 = settingsComponent2.getFieldTracker();
                        PasswordController dataChecker2 = set3.getPasswordController();
                        TaskScheduler appScope5 = settingsComponent2.getExecutorFactory();
                        lazySettingsAboutItemPresenter2 = settingsComponent2.analyticsEvents = new AboutItemPresenter(settingsActivity7, context2, lazyContacts2, contextDelegate2, logger4, dataChecker2, appScope5);
                    }
                    aboutHolder = new ActionHolder(lazySettingsAboutItemPresenter2);
                    break;
                }
        }
        AboutItemPresenter item = (AboutItemPresenter) aboutHolder.value;
        SettingsListState state4 = (SettingsListState) getState();
        ActionHolder holder;
        // For kind 0 the holder comes straight from getDiagnostics. For the other kind a
        // DiagnosticsPresenter is built and cached in loginResultHandler. Either way the value is
        // null-checked before use.
        switch (state4.kind) {
            case 0:
                holder = ((AuthComponent2) state4.component).getDiagnostics();
                break;
            default:
                {
                    SettingsComponent settingsComponent4 = (SettingsComponent) state4.component;
                    SettingsActivity app = settingsComponent4.settingsActivity;
                    AppComponent2 set4 = settingsComponent4.appComponent;
                    DiagnosticsPresenter group = settingsComponent4.loginResultHandler;
                    if (group == null) {
                        DiagnosticsRepository diagnosticsRepository = set4.getDiagnosticsRepository();
                        LogStorage log = set4.getLogStorage();
                        ActionHolder lifecycleOwner = set4.getTimerFeature();
                        // The exporter is given the activity, the log storage and the timer
                        // feature holder from the app component.
                        LogExporter logExporter = new LogExporter(app, log, lifecycleOwner);
                        ComponentLambda componentLambda = new ComponentLambda(settingsComponent4, 13, (byte) 11);
                        TimerHolder timerHolder = set4.getTimerHolder();
                        group = settingsComponent4.loginResultHandler = new DiagnosticsPresenter(app, diagnosticsRepository, logExporter, componentLambda, timerHolder);
                    }
                    holder = new ActionHolder(group);
                    break;
                }
        }
        DiagnosticsPresenter extraItem = (DiagnosticsPresenter) holder.value;
        ArrayList result = new ArrayList<>();
        // Items use the activity captured in the cached bundle, not the current getContext().
        Activity activity = (Activity) adComponent.activity;
        SettingsItem presenterItem = null;
        SettingsItem mainItem = new SettingsItem(activity, null);
        SettingsStorage settings3 = (SettingsStorage) adComponent.settings;
        // The main and secondary items are bound to the primary and secondary preferences of the
        // bundle's settings storage.
        mainItem.preference = settings3.primaryPreference;
        mainItem.setTitle(2132086454);
        mainItem.clickHandler = new SettingsMigrationStep((byte) 3);
        TaskScheduler scheduler = (TaskScheduler) adComponent.scheduler;
        // A new PendingTask is scheduled on the bundle's scheduler on every buildItems call, not
        // just the first.
        PendingTask migrationItem = new PendingTask();
        LambdaMarker.mark();
        scheduler.schedule(migrationItem);
        result.add(mainItem);
        PreferenceItem promoSettingsPresenter = new SettingsItem(activity, null);
        promoSettingsPresenter.preference = settings3.secondaryPreference;
        promoSettingsPresenter.setTitle(2132086429);
        result.add(promoSettingsPresenter);
        // The ecom promo item is added only when this flag is on; an unset flag counts as false.
        if (AppUtils2.getBooleanWithDefault(FlagRegistry.instance, "ecom_split_always_show_promo", false)) {
            PreferenceItem promoSettingsPresenter2 = new SettingsItem(activity, null);
            promoSettingsPresenter2.preference = settings3.ecomPromoPreference;
            promoSettingsPresenter2.setTitle(2132086366);
            result.add(promoSettingsPresenter2);
        }
        if (item != null) {
            // The about presenter's items are added in order: account, contacts, sync, password.
            ArrayList adsItems2 = new ArrayList<>();
            adsItems2.add(item.accountItem);
            adsItems2.add(item.contactsItem);
            adsItems2.add(item.syncItem);
            adsItems2.add(item.passwordItem);
            PasswordController passwordController = item.passwordController;
            // A callback targeting this presenter is added to the password controller once, when
            // the presenter is created.
            if (aboutCreated) {
                PresenterCallback callback = new PresenterCallback((byte) 6);
                callback.target = item;
                LambdaMarker.mark();
                passwordController.addListener(callback);
            }
            result.addAll(adsItems2);
        }
        // Present only if promo was available and enabled when the bundle was first built.
        ActionHolder actionHolder = (ActionHolder) adComponent.promoProvider;
        if (actionHolder.isPresent()) {
            PromoItemProvider provider = (PromoItemProvider) actionHolder.get();
            Activity providerActivity = provider.activity;
            // The promo item is created once and then reused.
            if (provider.item == null) {
                (provider.item = new SettingsItem(providerActivity, null)).setTitle(2132084242);
                BaseSettingsItem promoItem = provider.item;
                ClickAction clickAction = new ClickAction((byte) 24);
                clickAction.target = provider;
                LambdaMarker.mark();
                promoItem.clickHandler = clickAction;
                promoItem.setIcon(AnnotationUtils.getPromoIcon(providerActivity));
            }
            presenterItem = provider.item;
        }
        // Still null when no promo provider is present, so no promo entry is added.
        if (presenterItem != null) {
            result.add(presenterItem);
        }
        if (extraItem != null) {
            // The diagnostics entry has a title and subtitle from resources. refresh runs after
            // the subtitle field is assigned, and a click action targeting the presenter is
            // attached.
            ActionSettingsItem ssp = new ActionSettingsItem(activity);
            ssp.setTitle(2132086534);
            ssp.subtitle = activity.getString(2132086535);
            ssp.refresh();
            DiagnosticsAction diagnosticsAction = new DiagnosticsAction((byte) 3);
            diagnosticsAction.target = extraItem;
            LambdaMarker.mark();
            ssp.setAction(diagnosticsAction);
            result.add(ssp);
        }
        return result;
    }

    /**
     * Reads the component holder from the host activity; the cast throws if the activity is not a
     * ComponentOwner. The state records kind 0 for an auth component and 1 for any other holder
     * kind, along with both components. buildItems relies on this kind to cast component back to
     * the right type.
     */
    @Override
    public final SettingsState createState() {
        ComponentHolder componentHolder = (ComponentHolder) ((ComponentOwner) requireActivity()).getComponentProvider().get();
        SettingsListState state;
        switch (componentHolder.kind) {
            case 0:
                {
                    AuthComponent2 component = (AuthComponent2) componentHolder.component;
                    AppComponent2 appComponent = componentHolder.appComponent;
                    state = new SettingsListState((byte) 0);
                    state.component = component;
                    state.appComponent = appComponent;
                    LambdaMarker.mark();
                    break;
                }
            default:
                {
                    SettingsComponent component = (SettingsComponent) componentHolder.component;
                    AppComponent2 appComponent = componentHolder.appComponent;
                    state = new SettingsListState((byte) 1);
                    state.component = component;
                    state.appComponent = appComponent;
                    LambdaMarker.mark();
                    break;
                }
        }
        return state;
    }
}
