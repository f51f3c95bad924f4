/*
 * Keeps browser sign-in and sync settings in step with passport accounts. The constructor gets the
 * sync service and signin manager from the current profile, then registers this object with the
 * profile state, the account manager facade and the sync service. Sync types pass between the sync
 * service and SyncDataType as integer ids, and reads are narrowed to syncableTypes. When a managed
 * policy is active, account matching always answers false and non-empty type changes are ignored.
 * signInState records whether isSameAccountSignedIn started a sign-in (1) and whether an accounts
 * change arrived after that (2).
 */
package unnamed;

import J.N;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.yandex.auth.browser.AccountManagerFacadeProviderImpl;
import com.yandex.auth.browser.api.AccountsUpdateSource;
import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.auth.browser.api.java.PassportAccountsProviderJava;
import com.yandex.auth.browser.impl.PassportAccountsProviderJavaImpl;
import com.yandex.auth.browser.utils.PassportAccountUtils;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.yandex.sync.SyncUtils;
import org.chromium.components.signin.AccountManagerFacade;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.sync.SyncService;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.google_apis.gaia.GaiaId;

public final class AccountSyncCoordinator implements SyncAccountController, ProfileStateListener, AccountsObserver, SyncStateListener {
    /**
     * getSyncedTypes intersects its result with this set, so any other type the sync service
     * reports is dropped.
     */
    public static final EnumSet syncableTypes = EnumSet.of(SyncDataType.BOOKMARK, SyncDataType.PASSWORD, SyncDataType.AUTOFILL, SyncDataType.TYPED_URL, SyncDataType.NEUROEDIT_DATA, SyncDataType.TABS_AND_GROUPS);
    public final Application application;
    public final SyncPolicy featureFlags;
    public final ComponentLambdaFactory facadeProvider;
    public final ItemList6 listeners;
    public final Lifecycle lifecycle;
    public final PassportAccountsProviderJava accountsProvider;
    public final ProfileState profileState;
    public final ComponentLambdaFactory settingsProvider;
    /**
     * Starts at 0, is set to 1 just before isSameAccountSignedIn asks the signin manager to sign
     * in, and moves to 2 only when onAccountsChanged arrives while it is 1.
     */
    public byte signInState;
    public final SigninManager signinManager;
    public final SyncService syncService;

    public AccountSyncCoordinator(Application application, PassportAccountsProviderJavaImpl passportAccountsProviderJavaImpl, AccountManagerFacadeProviderImpl accountManagerFacadeProviderImpl, ServiceRegistry serviceRegistry, LifecycleRegistry lifecycleRegistry, ComponentLambdaFactory componentLambdaFactory, ComponentLambdaFactory componentLambdaFactory2, ClientConfig clientConfig, ComponentLambdaFactory componentLambdaFactory3, SyncPolicy syncPolicy) {
        SyncService syncServiceA = TypefaceLoader.getSyncService(ProfileManager.a());
        // Creates the shared PercentEncoder only if none exists yet, so later coordinators reuse
        // the first instance.
        if (PercentEncoder.instance == null) {
            PercentEncoder.instance = new PercentEncoder((byte) 16);
        }
        // Obtains the profile's SigninManager through the native bridge
        SigninManager signinManager = (SigninManager) N.OO(73, ProfileManager.a());
        ProfileState profileStateInstance = ProfileState.getInstance();
        AccountManagerFacade accountManagerFacade = (AccountManagerFacade) accountManagerFacadeProviderImpl.get();
        this.listeners = new ItemList6();
        this.signInState = (byte) 0;
        this.application = application;
        this.syncService = syncServiceA;
        this.signinManager = signinManager;
        this.profileState = profileStateInstance;
        this.accountsProvider = passportAccountsProviderJavaImpl;
        this.lifecycle = lifecycleRegistry;
        this.facadeProvider = componentLambdaFactory3;
        this.featureFlags = syncPolicy;
        // Listeners are registered only after the fields above are assigned, so a callback that
        // arrives during registration sees a fully set up object.
        profileStateInstance.addListener(this);
        accountManagerFacade.addObserver(this);
        this.syncService.c(this);
        this.settingsProvider = componentLambdaFactory;
        // When the registry is not yet initialized, a START stage is reported and a
        // SyncStartListener is added through addObserver. That way it is tracked by both the sync
        // service and the local listener list.
        if (!serviceRegistry.isInitialized()) {
            ((SyncStateReporter) componentLambdaFactory2.get()).report(new StateHolder8(SyncStage.START, true, true, true));
            SyncStartListener startListener = new SyncStartListener();
            startListener.config = clientConfig;
            startListener.reporterProvider = componentLambdaFactory2;
            Logger8.log();
            addObserver(startListener);
        }
    }

    @Override
    public final void onUserSignedIn(String str) {
    }

    @Override
    public final void onClearSignedInUser() {
    }

    @Override
    public final void onProfileStateChanged() {
        // Runs only when the profile is active, the policy is managed and signinManager.a() holds.
        // That is the same condition signOut checks, so this call does not end in its
        // IllegalStateException branch.
        if (ProfileState.isActive() && this.featureFlags.isManaged() && this.signinManager.a()) {
            signOut(0);
        }
    }

    /**
     * Registers the listener twice, with the sync service and in the local list; removeObserver
     * undoes both registrations.
     */
    public final void addObserver(SyncStateListener listener) {
        this.syncService.c(listener);
        this.listeners.add(listener);
    }

    public final void applySyncTypes(Set set) {
        // Under a managed policy only an empty set passes, so types can be cleared but not chosen.
        // For example, {BOOKMARK} returns here, while {} reaches SyncUtils.b with a zero-length
        // array.
        if (!set.isEmpty() && this.featureFlags.isManaged()) {
            return;
        }
        // Ids are copied in iterator order; for an EnumSet that is the enum declaration order.
        int size = set.size();
        int[] array = new int[size];
        Iterator it = set.iterator();
        for (int i = 0; i < size; i++) {
            array[i] = ((SyncDataType) it.next()).id;
        }
        SyncUtils.b(array);
    }

    /**
     * Returns a new mutable EnumSet, which enableTabsAndGroups relies on when it adds a type to
     * the result.
     */
    public final EnumSet getSyncedTypes() {
        HashSet hashSetE = this.syncService.e();
        EnumSet enumSetNoneOf = EnumSet.noneOf(SyncDataType.class);
        Iterator it = hashSetE.iterator();
        while (it.hasNext()) {
            int iIntValue = ((Integer) it.next()).intValue();
            // Each id is matched by a linear scan over all SyncDataType constants; an id with no
            // matching constant is skipped silently.
            for (SyncDataType dataType : SyncDataType.values()) {
                if (iIntValue == dataType.id) {
                    enumSetNoneOf.add(dataType);
                }
            }
        }
        enumSetNoneOf.retainAll(syncableTypes);
        return enumSetNoneOf;
    }

    /**
     * Answers through the callback, either directly or later through BatchProcessor when a sign-in
     * has to start first.
     */
    public final void isSameAccountSignedIn(PassportAccountInfo passportAccountInfo, Callback callback) {
        if (this.featureFlags.isManaged()) {
            callback.onResult(Boolean.FALSE);
            return;
        }
        AbstractectionModelsPack.prepare(this.application);
        String name = passportAccountInfo.getAndroidAccount().name;
        String strUidAsString = PassportAccountUtils.uidAsString(passportAccountInfo);
        GaiaId gaiaId = new GaiaId(strUidAsString);
        // The passport uid string serves as both the account id and the GaiaId, and the Android
        // account name is used as the account name.
        CoreAccountInfo coreAccountInfo = new CoreAccountInfo(new CoreAccountId(gaiaId), name, gaiaId);
        SigninManager signinManager = this.signinManager;
        CoreAccountInfo coreAccountInfoA = signinManager.b().a();
        // With nobody signed in, the state moves to 1 and the result is left to BatchProcessor,
        // which receives this coordinator, the callback and the passport account.
        if (coreAccountInfoA == null) {
            this.signInState = (byte) 1;
            signinManager.d(coreAccountInfo, new BatchProcessor(this, callback, passportAccountInfo));
        } else if (coreAccountInfoA.c.equals(gaiaId)) {
            callback.onResult(Boolean.TRUE);
        } else {
            callback.onResult(Boolean.FALSE);
        }
    }

    public final boolean isPasswordSyncEnabled() {
        // True only when PASSWORD is in the filtered set returned by getSyncedTypes.
        return getSyncedTypes().contains(SyncDataType.PASSWORD) && syncableTypes.contains(SyncDataType.PASSWORD);
    }

    public final boolean isSyncActive() {
        return this.syncService.f(12);
    }

    public final boolean isTabsAndGroupsSyncEnabled() {
        // SyncUtils.a() is checked first, so the sync service is not queried when it is false.
        return SyncUtils.a() && getSyncedTypes().contains(SyncDataType.TABS_AND_GROUPS);
    }

    @Override
    public final void onAccountsChanged() {
        if (this.signInState == 1) {
            this.signInState = (byte) 2;
        }
    }

    /**
     * Read-modify-write of the current types. Under a managed policy the resulting set is
     * non-empty, so applySyncTypes returns and nothing changes.
     */
    public final void enableTabsAndGroups() {
        EnumSet enumSetGetSyncedTypes = getSyncedTypes();
        enumSetGetSyncedTypes.add(SyncDataType.TABS_AND_GROUPS);
        applySyncTypes(enumSetGetSyncedTypes);
    }

    public final void removeObserver(SyncStateListener listener) {
        this.syncService.j(listener);
        this.listeners.remove(listener);
    }

    /**
     * Returns at once; the future fails immediately when signinManager.a() is false. Otherwise the
     * inner future is completed by the FutureCompleter handed to signinManager.c, and
     * ResultForwarder passes its outcome to the returned future.
     */
    public final CallbackFuture signOut(int i) {
        CallbackFuture callbackFuture = new CallbackFuture();
        SigninManager signinManager = this.signinManager;
        if (!signinManager.a()) {
            callbackFuture.fail(new IllegalStateException("Sign out is not allowed right now."));
        } else {
            CallbackFuture callbackFuture2 = new CallbackFuture();
            signinManager.c(new FutureCompleter((byte) 24, callbackFuture2), i);
            callbackFuture2.then(new ResultForwarder(this, callbackFuture, (byte) 6), null);
        }
        return callbackFuture;
    }

    public final void requestAccountUpdate(AccountsUpdateSource accountsUpdateSource, PassportAccountInfo passportAccountInfo, Callback callback) {
        // The updater is fetched from facadeProvider on each request. ActionRunnable5 receives
        // this coordinator, the account and the callback once the update finishes.
        AccountUpdater accountUpdater = (AccountUpdater) this.facadeProvider.get();
        ActionRunnable5 actionRunnable5 = new ActionRunnable5(this, passportAccountInfo, callback, (byte) 17);
        ((AccountUpdaterImpl) accountUpdater).requestUpdate(accountsUpdateSource, actionRunnable5);
    }
}
