/*
 * Builds or fetches one of many objects, chosen by a byte tag fixed at construction, so one
 * Supplier class can serve many call sites. get() reads the tag and the component object and
 * switches on the tag. Each branch casts component to the type it expects, so tag and component
 * must match or a ClassCastException follows. Many branches assemble a dependency component from
 * the hosting activity's component or the global app component plus feature flags. Branches that
 * construct a component themselves call ComponentHooks.onComponentCreated() after wiring it,
 * except tag 0. The others return a value, a flag, a view id or a builder result.
 */
package unnamed;

import J.N;

import android.app.Application;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yandex.browser.autofill.service.ExternalAutofillService;
import com.yandex.browser.preferences.activities.BroSettingsActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.components.messages.MessageWrapper;
import org.chromium.device.bluetooth.wrapper.BluetoothAdapterWrapper;
import org.chromium.ui.listmenu.MenuModelBridge;

import ru.yandex.searchplugin.modernsettings.SettingsActivity;

/**
 * Supplier shared by several call sites; the tag selects what {@link #get()} creates or returns.
 */
public final class FactorySupplier implements Supplier {

    /**
     * Picks the branch in get(); any value outside 0–28, including negative byte values, falls to
     * the default branch.
     */
    public final byte tag;
    /**
     * Input for the selected branch, cast to that branch's type on every get(); it is not final,
     * so callers can assign it after construction.
     */
    public Object component;

    /**
     * Leaves component null. Most branches dereference it, so it must be assigned before get()
     * unless the tag is one, like 12 or 16, that only casts it.
     */
    public FactorySupplier(byte tag) {
        this.tag = tag;
    }

    public FactorySupplier(byte tag, Object component) {
        this.tag = tag;
        this.component = component;
    }

    @Override
    public final Object get() {
        byte tag = this.tag;
        Object component = this.component;
        switch (tag) {
            case 0: {
                // requireActivity() throws if the fragment is detached, and the cast fails unless
                // the host is a BroSettingsActivity; a new StateComponent is returned without the
                // ComponentHooks call the other builders make.
                AppComponent2 appComponent = ((BroSettingsActivity) ((FragmentHolder) component).requireActivity())
                        .getActivityComponent().appComponent;
                return new StateComponent();
            }
            case 1:
                // Delegates to the flag supplier; the cast only checks that the result is a
                // Boolean or null and does not unbox it.
                return (Boolean) ((FlagSupplier) component).get();
            case 2:
                return ((ItemProvider) component).getItem();
            case 3:
                // True when the presenter's data source list holds at least one item; an empty
                // list gives false.
                return ((ArrayList) ((ListHolder) ((DocScannerResultPresenter) component).dataSource).items).size() > 0;
            case 4: {
                BroSettingsActivity activity = (BroSettingsActivity) component;
                int initToken = BroSettingsActivity.initToken;
                // Takes the process-wide app component; requireNonNull makes a missing one fail
                // here with NullPointerException instead of later inside the component.
                AppComponent2 appComponent = (AppComponent2) AppComponents.holder.value();
                Objects.requireNonNull(appComponent);
                AuthComponent2 authComponent = new AuthComponent2();
                // Each flag method is called once here and its result stored on the new component,
                // alongside the app component and the calling activity.
                authComponent.syncCoordinatorHolder = SettingsFlags.isPromoShown();
                authComponent.refresherHolderAlt = AutofillConfig.isPromoEnabled();
                authComponent.isSearchAppEnabled = SearchAppConfig.isSearchAppEnabled();
                authComponent.notificationHolder = SettingsFlags.hasNotifications();
                authComponent.lifecycleCache = LifecycleFeature.flag.isEnabled();
                authComponent.clockCache2 = NewUiConfig.isNewUiEnabled();
                authComponent.appComponent = appComponent;
                authComponent.refresherHolder = activity;
                ComponentHooks.onComponentCreated();
                return authComponent;
            }
            case 5: {
                BluetoothAdapterWrapper wrapper = (BluetoothAdapterWrapper) component;
                Object scannerWrapper = null;
                // Returns null unless d is true and the adapter gives a non-null LE scanner.
                if (wrapper.d) {
                    BluetoothLeScanner scanner = wrapper.a.getBluetoothLeScanner();
                    if (scanner != null) {
                        scannerWrapper = wrapper.e;
                        // The holder is created once per wrapper, with tag 14, the scanner as
                        // target and an empty entries map, then kept in e. An existing e is
                        // returned even if getBluetoothLeScanner() now yields a different scanner
                        // object.
                        if (scannerWrapper == null) {
                            TaggedHolder holder = new TaggedHolder((byte) 14);
                            scannerWrapper = holder;
                            holder.target = scanner;
                            holder.entries = new HashMap<>();
                            ComponentHooks.onComponentCreated();
                            wrapper.e = holder;
                        }
                    }
                }
                return scannerWrapper;
            }
            case 6: {
                // The hosting BroSettingsActivity's activity component becomes the parent, and its
                // app component is copied onto the new screen component.
                AuthComponent2 authComponent = ((BroSettingsActivity) ((FragmentHolder2) component).requireActivity())
                        .getActivityComponent();
                AppComponent2 appComponent = authComponent.appComponent;
                ScreenComponent screenComponent = new ScreenComponent();
                screenComponent.authComponent = authComponent;
                screenComponent.appComponent = appComponent;
                ComponentHooks.onComponentCreated();
                return screenComponent;
            }
            case 7: {
                BrandManager brandManager = (BrandManager) component;
                Path path = brandManager.path;
                // Re-resolves when no path is cached or the cached file is gone. Files.notExists
                // is false when existence cannot be determined, so such a path is kept.
                if (path == null || Files.notExists(path)) {
                    try {
                        // On IOException the previous value stays, so path can still be null or
                        // point to a missing file afterwards.
                        brandManager.path = brandManager.resolvePath();
                    } catch (IOException ignored) {}
                }
                Path currentPath = brandManager.path;
                // A null path yields the shared EMPTY supplier instead of a new one.
                return currentPath != null ? new IconSupplier(currentPath) : IconSupplier.EMPTY;
            }
            case 8: {
                ExternalAutofillService service = (ExternalAutofillService) component;
                int initToken = ExternalAutofillService.initToken;
                AppComponent2 appComponent = (AppComponent2) AppComponents.holder.value();
                Objects.requireNonNull(appComponent);
                AutofillComponentHolder holder = new AutofillComponentHolder();
                holder.autofillEnabled = AutofillConfig.isEnabled();
                BooleanFlag autofillFlag = AutofillConfig.flag;
                // Debug mode needs both the flag enabled and its debug_mode parameter true;
                // because && short-circuits, the parameter is not read when the flag is off.
                holder.debugMode = autofillFlag.isEnabled()
                        && AppUtils2.getBooleanParam(autofillFlag, "debug_mode", false);
                holder.appComponent = appComponent;
                holder.service = service;
                ComponentHooks.onComponentCreated();
                return holder;
            }
            case 9: {
                // Resolves an Integer flag value: the flag state picks the first source, and the
                // stored flag preferences are the fallback.
                CachedValue cachedValue = (CachedIdResolver) component;
                String name = cachedValue.getKey();
                BooleanHolder holder = BooleanHolder.INSTANCE;
                Integer defaultValue = (Integer) cachedValue.defaultValue;
                Object value = null;
                // State 1 goes straight to the fallback, 2 reads the safe-mode preferences, 3 and
                // 4 use the default, and any other state also falls back. For example, in state 2
                // with no saved key, value stays null and FlagStore.prefs is read.
                int flagSource = holder.state.get();
                if (flagSource != 1) {
                    if (flagSource != 2) {
                        if (flagSource == 3 || flagSource == 4) {
                            value = defaultValue;
                        }
                    } else {
                        SharedPreferences prefs = AppUtils3.applicationContext.getSharedPreferences(
                                "org.chromium.chrome.browser.flags.SafeModeValues", 0);
                        if (prefs.contains(name)) {
                            // contains() was checked just before, so the 0 passed here is not the
                            // expected result.
                            value = prefs.getInt(name, 0);
                        }
                    }
                }
                if (value == null) {
                    FlagOverridesState overrides = FlagOverrides.instance;
                    // Unboxing needs a non-null default; it is returned only if FlagStore.prefs
                    // holds nothing under the key.
                    int fallback = defaultValue;
                    value = FlagStore.prefs.getInt(name, fallback);
                }
                return value;
            }
            case 10: {
                Application application = (Application) ((RequestTracker) component).application;
                // Each get() builds a new initializer with five separate fresh ComponentSlot
                // instances and the tracker's application.
                BrowserInitializer initializer = new BrowserInitializer();
                initializer.firstSlot = new ComponentSlot();
                initializer.secondSlot = new ComponentSlot();
                initializer.thirdSlot = new ComponentSlot();
                initializer.fourthSlot = new ComponentSlot();
                initializer.fifthSlot = new ComponentSlot();
                initializer.application = application;
                ComponentHooks.onComponentCreated();
                return initializer;
            }
            case 11: {
                BaseBundle args = ((PreferenceScrollFragment) component).getArguments();
                // Null arguments or a missing preference_scroll_id key both give null rather than
                // getInt's 0 default.
                if (args != null && args.containsKey("preference_scroll_id")) {
                    int id = args.getInt("preference_scroll_id");
                    return Integer.valueOf(id);
                }
                return null;
            }
            case 12:
                // Returns the stored view itself; the cast only checks its type.
                return (View) component;
            case 13: {
                SettingsHost3 fragment = (SettingsHost3) component;
                // The parent here is the SettingsActivity's component, not the BroSettingsActivity
                // one used by tags 0, 6 and 25–28.
                SettingsComponent settingsComponent = ((SettingsActivity) fragment.requireActivity()).getActivityComponent();
                AppComponent2 appComponent = settingsComponent.appComponent;
                SettingsGraph graph = new SettingsGraph();
                FeatureFlag voiceFlag = FeatureFlags3.flag;
                // Some fields read a named boolean parameter with default false instead of
                // isEnabled(); voiceFlag feeds both hasVoice, through its parameter, and isGuest,
                // through its enabled state.
                graph.hasVoice = AppUtils2.getBooleanParam(voiceFlag, "voice_search_settings_enabled", false);
                graph.hasSuggests = SuggestsFeature.flag.isEnabled();
                graph.hasSync = SyncFeature.flag.isEnabled();
                graph.hasAutoLogin = AutoLoginFeature.flag.isEnabled();
                graph.hasLocation = LocationFeature.flag.isEnabled();
                graph.hasSearch = SearchFeature.flag.isEnabled();
                graph.hasAccounts = AccountsFeature.flag.isEnabled();
                graph.hasOffline = AppUtils2.getBooleanParam(HistorySettingFeature.flag, "history_setting_enabled", false);
                graph.hasHints = HintsFeature.flag.isEnabled();
                graph.hasPromo = PromoFeature.flag.isEnabled();
                graph.hasShortcuts = ShortcutsFeature.flag.isEnabled();
                graph.hasBanners = AppUtils2.getBooleanParam(StartUrlSettingFeature.flag, "show_start_url_setting", false);
                // The only field set to a constant; it is true for every graph.
                graph.hasAccountBanner = true;
                graph.hasWidgets = AppUtils3.hasWidgets();
                graph.hasWidgets2 = WidgetsFeature.flag.isEnabled();
                graph.hasTabs = TabsFeature.flag.isEnabled();
                graph.hasTips = TipsFeature.flag.isEnabled();
                graph.hasMenu = MenuFeature.flag.isEnabled();
                graph.hasExtraCards = ExtraCardsFeature.flag.isEnabled();
                graph.isGuest = voiceFlag.isEnabled();
                graph.hasCalendar = AppUtils2.getBooleanParam(LocalRemindersFeature.flag, "local_reminders", false);
                graph.hasPush = PushFeature.flag.isEnabled();
                graph.hasHome = HomeFeature.flag.isEnabled();
                graph.hasFeedback = AppUtils2.getBooleanParam(AdsSwitchOffFeature.flag, "ads_switch_off_enabled", false);
                graph.hasDrawer = DrawerFeature.flag.isEnabled();
                graph.hasQuickLinks = QuickLinksFeature.flag.isEnabled();
                graph.hasPersonalization = PersonalizationFeature.flag.isEnabled();
                graph.hasSearchHistory = SearchHistoryFeature.flag.isEnabled();
                graph.hasSounds = SoundsFeature.flag.isEnabled();
                graph.hasSearchHistory2 = SearchHistory2Feature.flag.isEnabled();
                graph.sdkFlagA = SuggestsFeature.sdkFlagA();
                graph.useLegacyPermissions = SuggestsFeature.useLegacyPermissions();
                graph.settingsComponent = settingsComponent;
                graph.featureFlags = appComponent;
                graph.lifecycleOwner = fragment;
                // Each graph gets its own new SettingsComponentHelper, built with tag 28.
                graph.bindingProvider = new SettingsComponentHelper((byte) 28);
                ComponentHooks.onComponentCreated();
                return graph;
            }
            case 14:
                return ((MenuModelBridge) component).a;
            case 15: {
                long pointer = ((MessageWrapper) component).a;
                // A zero pointer means there is no native counterpart to call.
                if (pointer != 0L) {
                    N.VJ(165, pointer);
                }
                // The result is 1 whether or not the native call ran.
                return 1;
            }
            case 16:
                // Returns the stored array itself, not a copy.
                return (int[]) component;
            case 17: {
                Fragment fragment = (Holder3) component;
                // The activity's component must be a HostDeps or the cast throws; the fragment is
                // bound into the builder before build().
                return ((HostDeps) ComponentAccessor.getComponent(fragment.requireActivity()))
                        .fragmentComponentBuilder().fragment(fragment).build();
            }
            case 18:
                return ((HostDeps) ComponentAccessor.getComponent(((Holder4) component).requireActivity()))
                        .secondaryComponentBuilder().buildSecondaryComponent();
            case 19: {
                ContextHolder contextHolder = (ContextHolder) component;
                AppComponent2 appComponent = (AppComponent2) AppComponents.holder.value();
                Objects.requireNonNull(appComponent);
                ProviderHolder providerHolder = new ProviderHolder();
                providerHolder.appComponent = appComponent;
                providerHolder.contextHolder = contextHolder;
                ComponentHooks.onComponentCreated();
                return providerHolder;
            }
            case 20:
                // Tags 20 and 21 both build from the activity's component builder and differ only
                // in the fragment type they cast.
                return ((SnapshotProvider) ((SnapshotFragment) component).requireActivity()).componentBuilder().build();
            case 21:
                return ((SnapshotProvider) ((Holder7) component).requireActivity()).componentBuilder().build();
            case 22: {
                SettingsActivity activity = (SettingsActivity) component;
                int initToken = SettingsActivity.initToken;
                AppComponent2 appComponent = (AppComponent2) (ComponentProvider) AppComponents.holder.value();
                Objects.requireNonNull(appComponent);
                // Reads the same flags as tag 4 minus the notification and lifecycle flags, stored
                // on a SettingsComponent bound to this activity.
                SettingsComponent settingsComponent = new SettingsComponent();
                settingsComponent.isPromoShown = SettingsFlags.isPromoShown();
                settingsComponent.autofillPromoEnabled = AutofillConfig.isPromoEnabled();
                settingsComponent.isSearchAppEnabled = SearchAppConfig.isSearchAppEnabled();
                settingsComponent.isNewUiEnabled = NewUiConfig.isNewUiEnabled();
                settingsComponent.appComponent = appComponent;
                settingsComponent.settingsActivity = activity;
                ComponentHooks.onComponentCreated();
                return settingsComponent;
            }
            case 23: {
                int position = ((ScrollablePreferenceFragment) component).getPreferenceState().getBottomItem().position;
                Object result = null;
                // Position 0 gives null; positions 1–4 and 6–9 map to fixed view ids, and 5 or any
                // other value gives -1.
                if (position != 0) {
                    int viewId;
                    switch (position) {
                        case 1:
                            viewId = 2131429380;
                            break;
                        case 2:
                            viewId = 2131429378;
                            break;
                        case 3:
                            viewId = 2131429391;
                            break;
                        case 4:
                            viewId = 2131429385;
                            break;
                        case 6:
                            viewId = 2131429382;
                            break;
                        case 7:
                            viewId = 2131429381;
                            break;
                        case 8:
                            viewId = 2131429000;
                            break;
                        case 9:
                            viewId = 2131429383;
                            break;
                        default:
                            viewId = -1;
                            break;
                    }
                    result = viewId;
                }
                return result;
            }
            case 24: {
                FragmentActivity fragActivity = ((Holder8) component).requireActivity();
                Object result = null;
                // Unlike tags 17–21, the activity type is checked first: a mismatch reports an
                // error and returns null instead of throwing ClassCastException.
                if (fragActivity instanceof SettingsActivityFragmentComponentBuilders) {
                    result = ((SettingsActivityFragmentComponentBuilders) fragActivity)
                            .settingsFragmentComponentBuilder().buildFragmentComponent();
                } else {
                    ErrorReporter3.reportError("Activity must implement SettingsActivityFragmentComponentBuilders");
                }
                return result;
            }
            case 25: {
                Holder9 fragment = (Holder9) component;
                AuthComponent2 authComponent = ((BroSettingsActivity) fragment.requireActivity()).getActivityComponent();
                AppComponent2 appComponent = authComponent.appComponent;
                Holder9Component screenComponent = new Holder9Component();
                // Tags 25–28 share this wiring of the parent activity component plus the fragment;
                // 25 also records one feature flag, and 26–28 also store the app component.
                screenComponent.featureEnabled = Holder9Feature.flag.isEnabled();
                screenComponent.authComponent = authComponent;
                screenComponent.fragment = fragment;
                ComponentHooks.onComponentCreated();
                return screenComponent;
            }
            case 26: {
                Holder10 fragment = (Holder10) component;
                AuthComponent2 authComponent = ((BroSettingsActivity) fragment.requireActivity()).getActivityComponent();
                AppComponent2 appComponent = authComponent.appComponent;
                Holder10Component screenComponent = new Holder10Component();
                screenComponent.authComponent = authComponent;
                screenComponent.appComponent = appComponent;
                screenComponent.fragment = fragment;
                ComponentHooks.onComponentCreated();
                return screenComponent;
            }
            case 27: {
                Holder11 fragment = (Holder11) component;
                AuthComponent2 authComponent = ((BroSettingsActivity) fragment.requireActivity()).getActivityComponent();
                AppComponent2 appComponent = authComponent.appComponent;
                Holder11Component screenComponent = new Holder11Component();
                screenComponent.authComponent = authComponent;
                screenComponent.appComponent = appComponent;
                screenComponent.fragment = fragment;
                ComponentHooks.onComponentCreated();
                return screenComponent;
            }
            case 28: {
                Holder12 fragment = (Holder12) component;
                AuthComponent2 authComponent = ((BroSettingsActivity) fragment.requireActivity()).getActivityComponent();
                AppComponent2 appComponent = authComponent.appComponent;
                Holder12Component screenComponent = new Holder12Component();
                screenComponent.authComponent = authComponent;
                screenComponent.appComponent = appComponent;
                screenComponent.fragment = fragment;
                ComponentHooks.onComponentCreated();
                return screenComponent;
            }
            default: {
                // Every tag not handled above lands here, so component must then be a
                // MainComponentActivity hosted by a BroSettingsActivity.
                MainComponentActivity fragment = (MainComponentActivity) component;
                AuthComponent2 authComponent = ((BroSettingsActivity) fragment.requireActivity()).getActivityComponent();
                AppComponent2 appComponent = authComponent.appComponent;
                ScreenStateProvider stateProvider = new ScreenStateProvider();
                stateProvider.featureEnabled = ScreenStateFeature.flag.isEnabled();
                stateProvider.shortcutsEnabled = ShortcutsFeature.flag.isEnabled();
                stateProvider.appComponent = appComponent;
                stateProvider.authComponent = authComponent;
                stateProvider.fragment = fragment;
                ComponentHooks.onComponentCreated();
                return stateProvider;
            }
        }
    }
}
