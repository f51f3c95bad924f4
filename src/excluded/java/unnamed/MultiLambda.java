/*
 * Supplies values on demand through Function0.invoke: the constructor fixes caseId, captured must
 * be set before invoke, and each case casts captured to the one type it expects, so a wrong type
 * throws ClassCastException. Cases fetch or build objects such as SharedPreferences instances, an
 * image view, a coroutine scope, database objects and configuration holders, and a few return Unit
 * after a side effect. Any caseId above 23, including negative bytes, falls to the default cast.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.yandex.auth.browser.db.internal.PassportDatabaseFacadeImpl;
import com.yandex.auth.browser.db.internal.PassportDatabase_Impl;
import com.yandex.browser.YandexBrowserMainActivity;

import io.appmetrica.analytics.IReporterYandex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import org.chromium.chrome.browser.profiles.ProfileManager;

// Several lambda bodies merged into one class; caseId selects the body to run on the captured object.
public final class MultiLambda implements Function0 {
    public final byte caseId;
    public Object captured;

    public MultiLambda(byte caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte caseId = this.caseId;
        Object target = this.captured;
        Object nullResult = null;
        boolean falseValue = false;
        switch (caseId) {
            case 0:
                // Returns the item only when both it and its details value are non-null; otherwise
                // null.
                Item item = ((ItemProvider) target).holder.item;
                return (item == null || item.getDetails().value == null) ? nullResult : item;
            case 1:
                ((LazyValueOwner) target).lazyValue.getValue();
                return Unit.INSTANCE;
            case 2:
                ((AppHelper2) ((ScreenSwitcher) target).host.helper).updateEnumSet(ScreenType.WELCOME_SCREEN, false);
                return Unit.INSTANCE;
            case 3:
                return ((WidgetOwnersPrefsProvider) target).context.getSharedPreferences("WidgetOwnersController", 0);
            case 4:
                ActivationInfo activationInfo = ((ProfileTaskOwner) target).component.state.activationInfo;
                // handleProfile runs when there is no activation info or it reports unavailable.
                if (activationInfo == null || !activationInfo.isAvailable()) {
                    PreferenceHelper.handleProfile(ProfileManager.a());
                }
                return Unit.INSTANCE;
            case 5:
                AdInitializer adInitializer = (AdInitializer) ((PackageHelper) ((AdsComponent) ((ComponentHolder) ((ProviderHolder) target).componentLazy.get()).componentProvider.get()).getState().container.helper).initializer;
                // Gives false when no initializer is present, otherwise its isInitialized result,
                // boxed as Boolean.
                return adInitializer != null ? adInitializer.isInitialized() : falseValue;
            case 6:
                YandexBrowserMainActivity activity = (YandexBrowserMainActivity) ((ActivityHolder) ((ViewFactoryOwner) target).activityHolder).activity;
                AppCompatImageView appCompatImageView = new AppCompatImageView(activity);
                // -1 is the platform MATCH_PARENT value, so the view fills its parent in both
                // directions, and MATRIX scaling leaves positioning to the image matrix.
                appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                appCompatImageView.setScaleType(ImageView.ScaleType.MATRIX);
                return appCompatImageView;
            case 7:
                return com.monetization.ads.mediation.base.initialize.a.a((com.monetization.ads.mediation.base.initialize.a) target);
            case 8:
                QueryParts queryParts = (QueryParts) target;
                // The first list is placed before the second and the parts are joined with "&".
                return Pipelines.joinToString(Pipelines.plus((ParamList) queryParts.first, (ParamList) queryParts.second), "&", new ValueMapper((byte) 2), 30);
            case 9:
                return PassportDatabaseFacadeImpl.createDatabase((PassportDatabaseFacadeImpl) target);
            case 10:
                return PassportDatabase_Impl.createDao((PassportDatabase_Impl) target);
            case 11:
                com.yandex.passport.internal.e passportContext = (com.yandex.passport.internal.e) target;
                byte[] signatureBytes = com.yandex.passport.internal.entities.i.c;
                Context context = passportContext.a;
                com.yandex.passport.internal.entities.i signature = androidx.core.app.o.y(context.getPackageManager(), context.getPackageName());
                // The result is "production" when c() is true, otherwise "development" when b() is
                // true, otherwise "unknown".
                return signature.c() ? "production" : signature.b() ? "development" : "unknown";
            case 12:
                Object systemService = ((com.yandex.passport.internal.common.e) target).a.getSystemService("phone");
                // A null or non-TelephonyManager service yields null instead of a
                // ClassCastException.
                return systemService instanceof TelephonyManager ? (TelephonyManager) systemService : nullResult;
            case 13:
                // Mode 0 is Context.MODE_PRIVATE, as in the two cases that follow.
                return ((com.yandex.passport.internal.config.a) target).a.getSharedPreferences("passport_sso_pref", 0);
            case 14:
                return ((com.yandex.passport.internal.config.h) target).a.getSharedPreferences("ebs_config_pref", 0);
            case 15:
                return ((com.yandex.passport.internal.config.p) target).a.getSharedPreferences("white_list_pref", 0);
            case 16:
                return ((com.yandex.passport.internal.core.accounts.y) target).c.b(false);
            case 17:
                com.yandex.passport.internal.impl.h0 passportApi = (com.yandex.passport.internal.impl.h0) target;
                io.appmetrica.analytics.impl.mk reporter = passportApi.b_2;
                com.yandex.passport.internal.autologin.ui.b autoLogin = new com.yandex.passport.internal.autologin.ui.b();
                autoLogin.a_3 = passportApi;
                autoLogin.b_2 = reporter;
                Logger6.trace();
                return autoLogin;
            case 18:
                com.yandex.passport.internal.methods.requester.p requesterFactory = (com.yandex.passport.internal.methods.requester.p) target;
                Context requesterContext = requesterFactory.a_3;
                IReporterYandex reporterYandex = requesterFactory.c_3;
                com.yandex.passport.internal.report.vd reportHelper = new com.yandex.passport.internal.report.vd(requesterContext, reporterYandex);
                androidx.core.app.b reportWrapper = new androidx.core.app.b(reportHelper);
                com.yandex.passport.internal.methods.requester.d requester = new com.yandex.passport.internal.methods.requester.d(requesterContext, reportWrapper);
                requester.b();
                return requester;
            case 19:
                return (String) ((com.yandex.passport.internal.report.e) target).a.c.getValue();
            case 20:
                ContextElement contextElement = (ContextElement) target;
                CoroutineDefaults coroutineDefaults = CoroutineDefaults.instance;
                // The scope runs on the immediate main dispatcher under a SupervisorJob, so one
                // child's failure does not cancel its siblings; contextElement is added last, so
                // it replaces any earlier element with the same key.
                return CoroutineScopeKt.CoroutineScope(DispatcherProvider.main.immediate().plus(SupervisorKt.SupervisorJob(null))
                        .plus(com.yandex.passport.common.coroutine.c.a("ForegroundDetector")).plus(contextElement));
            case 21:
                PreferenceObserver preferenceObserver = (PreferenceObserver) target;
                Context prefsContext = preferenceObserver.context;
                String prefsName = preferenceObserver.prefsName;
                Object unlocked = Boolean.TRUE;
                try {
                    // A null user service makes getClass throw, which the catch turns into a
                    // failure result.
                    Object userService = prefsContext.getSystemService("user");
                    userService.getClass();
                    unlocked = Boolean.valueOf(((UserManager) userService).isUserUnlocked());
                } catch (Throwable error) {
                    unlocked = ResultKt.createFailure(error);
                }
                // A failure result counts as unlocked, so only a confirmed locked user switches to
                // device-protected storage, which stays readable before the user unlocks.
                if (((Boolean) (unlocked instanceof FailureMarker ? Boolean.TRUE : unlocked)).booleanValue()) {
                    return prefsContext.getSharedPreferences(prefsName, 0);
                }
                return prefsContext.createDeviceProtectedStorageContext().getSharedPreferences(prefsName, 0);
            case 22:
                // The factory's result is cast to ProducedValue; a different type throws
                // ClassCastException.
                return (ProducedValue) ((ValueFactory) target).invoke();
            case 23:
                Long timeoutMillis = ((NetworkStateProvider) ((NetworkConfigOwner) target).holder.provider).getConfig().timeout;
                long timeout;
                // Only a positive millisecond value is used: 1500 becomes a 1500 ms span, while
                // null, 0 or a negative value fall back to the default timeout.
                if (timeoutMillis != null && timeoutMillis > 0L) {
                    TimeSpanCompanion companion = TimeSpan.companion;
                    timeout = TimeSpans.toTimeSpan(timeoutMillis, TimeSpanUnit.MILLISECONDS);
                } else {
                    timeout = TimeoutDefaults.defaultTimeout;
                }
                TimeoutConfig timeoutConfig = new TimeoutConfig();
                timeoutConfig.timeout = timeout;
                Logger6.trace();
                return timeoutConfig;
            default:
                return (DirectValue) target;
        }
    }
}
