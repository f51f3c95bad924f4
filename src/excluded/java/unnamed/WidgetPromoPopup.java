/*
 * Controls a popup that promotes home-screen widgets, built on DeferredTaskController.
 * showIfEligible checks a "shown" preference, a vendor list from the widgetPromo feature, whether
 * any widget is already placed, the cold-start count and launcher support. When all pass it sets
 * state 1 and notifies the listener; otherwise it calls markFinished. show and onResult choose
 * between the system pin dialog, the popup or manual UI, an in-app widget opener or a promo page,
 * based on the lazy pinFlowEnabled and the show_popup option. A granted pin request and every
 * popup result set the same "shown" flag, which showIfEligible checks first.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.yandex.searchplugin.SmallWidget;
import ru.yandex.searchplugin.Widget;

public final class WidgetPromoPopup extends DeferredTaskController implements SearchSourceListener {

    public final Activity activity;
    public final ExperimentFactory experimentFactory;
    public final UrlOpener linkOpener;
    public final InstanceProvider statsProvider;
    public final InstanceProvider pluginProvider;
    /**
     * Computed by ControllerFunction variant 12 on the first getValue and cached.
     * LazyThreadSafetyMode.NONE means no locking around that first call.
     */
    public final Lazy pinFlowEnabled;

    public WidgetPromoPopup(
            RequestControllerListener requestControllerListener,
            YandexBrowserMainActivity activity,
            ExperimentFactory experimentFactory,
            PopupEventSource eventSource,
            TabUrlOpener linkOpener,
            InstanceProvider statsProvider,
            InstanceProvider pluginProvider) {
        ActivityFunction activityFunction = new ActivityFunction((byte) 3);
        activityFunction.activity = activity;
        Logger6.trace();
        super(eventSource, requestControllerListener, activityFunction);
        resultHolder = new ResultHolder();
        state = 0;
        this.activity = activity;
        this.experimentFactory = experimentFactory;
        this.linkOpener = linkOpener;
        this.statsProvider = statsProvider;
        this.pluginProvider = pluginProvider;
        kotlin.LazyThreadSafetyMode suppress = kotlin.LazyThreadSafetyMode.NONE;
        ControllerFunction initializer = new ControllerFunction((byte) 12);
        initializer.owner = this;
        Logger6.trace();
        this.pinFlowEnabled = kotlin.LazyKt.lazy(suppress, initializer);
    }

    public final void requestPinWidget() {
        FeatureConfig featureFlags = Features.widgetPromo;
        // Only the widget_type value "2x1" picks SmallWidget; any other value, or a disabled
        // feature, picks Widget.
        boolean isSmall = "2x1".equals(
                featureFlags.isEnabled() ?
                        AppUtils2.getStringOption(featureFlags, "widget_type", "") :
                        null
        );
        Class<?> cls = isSmall ? SmallWidget.class : Widget.class;
        Activity activity = this.activity;
        ComponentName appWidget = new ComponentName(activity, cls);
        ((PopupState) this.statsProvider.get()).onPinRequest();
        // An IllegalStateException from the system counts as not requested.
        boolean requested = false;
        try {
            requested =
                    AppWidgetManager.getInstance(activity)
                            .requestPinAppWidget(appWidget, new Bundle(), null);
        } catch (IllegalStateException ignored) {
        }
        // The popup is logged and marked shown only when the system accepts the request.
        // markFinished runs in both outcomes.
        if (requested) {
            AppUtils7.logPopupShown("system dialog");
            experimentFactory.context.getSharedPreferences("resizable_app_widgets", 0)
                    .edit()
                    .putBoolean("app_widget_promo_popup_shown", true)
                    .apply();
        }
        markFinished();
    }

    @Override
    public final void showIfEligible() {
        // A promo shown before goes straight to markFinished.
        if (!this.experimentFactory.context.getSharedPreferences("resizable_app_widgets", 0)
                .getBoolean("app_widget_promo_popup_shown", false)) {
            FeatureConfig featureFlags = Features.widgetPromo;
            // The vendors option is split on ";" into a set. The lowercased manufacturer must
            // equal an entry exactly: with "a;b", manufacturer "B" matches.
            Set variations = featureFlags.isEnabled() ?
                    CollectionsKt.E0((Iterable) StringsKt.m0(AppUtils2.getStringOption(featureFlags, "vendors", ""),
                            new String[]{";"}, false, 0, 6)) :
                    EmptyItemSet.INSTANCE;
            if (variations.contains(Build.MANUFACTURER.toLowerCase(Locale.getDefault()))) {
                Class[] apps = AudioLogger.widgetProviders;
                // Stops at the first widget provider that already has widgets placed
                int i = 0;
                // i reaches 4 only when none of the first four providers has any placed widget.
                while (i < 4 && JobFactory.getWidgetIds(this.activity, apps[i]).length == 0) {
                    i++;
                }
                // All three checks must pass: no placed widgets, cold starts at or above the
                // threshold (0 when the feature is off, so always met), and either show_manual or
                // launcher support.
                if (i >= 4
                        && ApplicationUtils.getIntPref("bro_cold_starts_count", 0)
                        >= (
                        featureFlags.isEnabled() ?
                                AppUtils2.getIntWithDefault(featureFlags, "cold_starts_count_to_show", 0) :
                                0
                )
                        && (
                        featureFlags.isEnabled() &&
                                AppUtils2.getBooleanWithDefault(featureFlags, "show_manual", false)
                                || LauncherSupport.isSupported(this.activity)
                )) {
                    // state is set before notifyListener so the listener sees the eligible state.
                    this.state = 1;
                    notifyListener();
                    return;
                }
            }
        }
        markFinished();
    }

    @Override
    public final void tryShow(String eTag) {
        // Where the system can pin widgets, the default tryShow runs only when show_popup is on.
        // Where it can't, tryShow always goes through.
        if (AppWidgetManager.getInstance(this.activity).isRequestPinAppWidgetSupported()) {
            FeatureConfig featureFlags = Features.widgetPromo;
            if (!(
                    featureFlags.isEnabled() &&
                            AppUtils2.getBooleanWithDefault(featureFlags, "show_popup", false)
            )) {
                return;
            }
        }
        super.tryShow(eTag);
    }

    @Override
    public final String getIdentifier() {
        return "widgets_promo_popup";
    }

    @Override
    public final void show() {
        // Without the pin flow the manual UI is shown and logged as "manual". With it, supported
        // pinning and show_popup off go straight to the system dialog; any other case shows the
        // popup.
        if (!((Boolean) this.pinFlowEnabled.getValue()).booleanValue()) {
            super.show();
            AppUtils7.logPopupShown("manual");
        } else {
            if (AppWidgetManager.getInstance(this.activity).isRequestPinAppWidgetSupported()) {
                FeatureConfig featureFlags = Features.widgetPromo;
                if (!(
                        featureFlags.isEnabled() &&
                                AppUtils2.getBooleanWithDefault(featureFlags, "show_popup", false)
                )) {
                    requestPinWidget();
                    return;
                }
            }
            super.show();
            AppUtils7.logPopupShown("popup");
        }
    }

    @Override
    public final void onResult(int i, String message) {
        // Only result 2 triggers an action; every result still marks the promo shown and logs the
        // click.
        if (i == 2) {
            if (((Boolean) this.pinFlowEnabled.getValue()).booleanValue()) {
                if (AppWidgetManager.getInstance(this.activity).isRequestPinAppWidgetSupported()) {
                    requestPinWidget();
                } else {
                    FeatureConfig featureFlags = Features.widgetPromo;
                    boolean isSmall = "2x1".equals(
                            featureFlags.isEnabled() ?
                                    AppUtils2.getStringOption(featureFlags, "widget_type", "") :
                                    null
                    );
                    // The same small-or-regular widget choice as in requestPinWidget.
                    Class<?> cls = isSmall ? SmallWidget.class : Widget.class;
                    WidgetScope scope = WidgetScopes.forWidget(cls);
                    WidgetOpenerFactory openerFactory = (WidgetOpenerFactory) this.pluginProvider.get();
                    openerFactory.opener.open(cls, scope);
                }
            } else {
                String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.getDefault());
                Uri url = Uri.parse(
                        "https://promo.example/browser/widgets/".concat(
                                !manufacturer.equals("meizu") && !manufacturer.equals("vivo") ? "miui" : manufacturer
                        )
                );
                this.linkOpener.openUrl(url);
            }
        }
        // Set for any result, so showIfEligible finishes immediately from then on.
        experimentFactory.context.getSharedPreferences("resizable_app_widgets", 0)
                .edit()
                .putBoolean("app_widget_promo_popup_shown", true)
                .apply();
        AppUtils7.logPopupClick(i);
        super.onResult(i, message);
    }
}
