/*
 * Keeps the call-screening service and its caller-ID client settings in step with app state.
 * syncCallScreening holds the shared lock throughout. When CacheStore2 reports it is not
 * initialized, it first stores the resolved host, refreshes preferences, and passes on the OAuth
 * token and city id. It then enables or disables CallScreeningServiceImpl on API 29 and up.
 * ensureSynced runs that sync only while the cache is uninitialized. Both isCallScreeningActive
 * and isCallScreeningEnabled first require isSupportedDevice.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.List;

import ru.yandex.aon.library.search.presentation.callscreening.CallScreeningServiceImpl;

public final class CallScreeningManager {
    public ComponentLambdaFactory cityProvider;
    public TokenSource cityLoader;
    public CookieStorage2 config;
    /**
     * Monitor held for the whole of syncCallScreening, so two syncs cannot interleave their
     * preference writes and component toggle.
     */
    public Object lock;
    public WhoCallsPreferences prefsHolder;
    public WhoCallsManager roleHelper;
    public SettingsRepository settingsRepo;
    public ComponentLambdaFactory whoCallsUrlProvider;

    public final void syncCallScreening() {
        synchronized (this.lock) {
            // Calling getClass() on each field throws NullPointerException if it is unset, so a
            // missing dependency fails before anything is written.
            this.config.getClass();
            this.roleHelper.getClass();
            if (!CacheStore2.isInitialized()) {
                UriResolver uriResolver = (UriResolver) this.whoCallsUrlProvider.get();
                Uri uri = uriResolver.resolve(9, ModeType.standard);
                // A null URI from the resolver falls back to a fixed host, so the whocalls_host
                // preference is written on every pass through this branch.
                String uri2 = uri != null ? uri.toString() : "https://cid.service.example/";
                this.prefsHolder.preferences.edit().putString("whocalls_host", uri2).apply();
                this.roleHelper.refreshPreferences();
                WhoCallsManager whoCallsManager = this.roleHelper;
                String token = this.cityLoader.getToken();
                whoCallsManager.getClass();
                WhoCallsManager.setOAuthToken(token);
                WhoCallsManager whoCallsManager2 = this.roleHelper;
                int cityId = ((ProcessEnvironment) this.cityProvider.get()).location.getCityId();
                whoCallsManager2.getClass();
                // The city id reaches the client preferences only if CacheStore2 now reports
                // initialized; otherwise it is dropped for this sync.
                if (CacheStore2.isInitialized()) {
                    CacheStore2.getClient().state.preferences.edit().putInt("aon_city_id_key", cityId).apply();
                }
            }
            WhoCallsManager whoCallsManager3 = this.roleHelper;
            boolean isCallScreeningEnabled = isCallScreeningEnabled();
            // The component toggle needs API 29; on older releases the service's enabled state is
            // left unchanged.
            if (Build.VERSION.SDK_INT >= 29) {
                CallScreeningUtils.setComponentEnabled(whoCallsManager3.context, CallScreeningServiceImpl.class, isCallScreeningEnabled);
            } else {
                whoCallsManager3.getClass();
            }
        }
    }

    public final void ensureSynced() {
        this.roleHelper.getClass();
        if (!CacheStore2.isInitialized()) {
            syncCallScreening();
        }
    }

    public final boolean isCallScreeningActive() {
        return isSupportedDevice() && this.config.isCallScreeningActive();
    }

    public final boolean isCallScreeningEnabled() {
        return isSupportedDevice() && this.config.isCallScreeningEnabled();
    }

    /**
     * Returns true when WhoCallsManager is disabled. With an active config, it returns false only
     * if every required permission is granted (checkSelfPermission returns 0), and true at the
     * first denied one. Without an active config, the final expression decides.
     */
    public final boolean hasMissingPermissions() {
        WhoCallsManager whoCallsManager = this.roleHelper;
        whoCallsManager.getClass();
        if (WhoCallsManager.isEnabled()) {
            Context context = whoCallsManager.context;
            AonConfig aonConfig = whoCallsManager.configProvider;
            if (aonConfig.isActive()) {
                Iterator iterator = CallScreeningUtils.requiredPermissions.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (ContextCompat.checkSelfPermission(context, (String) iterator.next()) == 0);
            }
            // With an active config this is reached only after a denied permission, and it then
            // yields true. Otherwise it is true below API 29, when the resolved service is
            // unavailable, or when READ_PHONE_STATE is not granted.
            return aonConfig.isActive() || Build.VERSION.SDK_INT < 29
                    || !ServiceChecks.isAvailable(ContinuationChecks.resolve(context))
                    || !StringRes.isPermissionGranted(context, "android.permission.READ_PHONE_STATE");
        }
        return true;
    }

    public final boolean isSupportedDevice() {
        this.config.getClass();
        WhoCallsManager whoCallsManager = this.roleHelper;
        Context context = whoCallsManager.context;
        List basePermissions = CallScreeningUtils.basePermissions;
        // A device without the telephony feature is never supported. With telephony, either an
        // active config provider or, from API 29, a held call-screening role is enough.
        return context.getPackageManager().hasSystemFeature("android.hardware.telephony") &&
                (whoCallsManager.configProvider.isActive() || Build.VERSION.SDK_INT >= 29 &&
                        RoleChecks.isCallScreeningRoleHeld((RoleManager) context.getSystemService("role")));
    }
}
