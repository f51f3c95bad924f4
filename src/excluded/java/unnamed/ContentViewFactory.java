/*
 * Creates a new WebTabState2 on each invoke call, wiring it with services taken from the
 * ActivityHost given at construction. It builds a settings wrapper, a bridge, a delegate that
 * points back at the new object, a user-agent request and feature options. It then passes all of
 * them into the DialogState it stores on the result.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

import org.chromium.content_public.browser.UserAgentOverrideParams;

public final class ContentViewFactory implements TabFactory {
    public final ActivityHost host;

    public ContentViewFactory(ActivityHost host) {
        this.host = host;
    }
    @Override
    public final WebTabState2 invoke() {
        ActivityHost host = this.host;
        YandexBrowserMainActivity context = host.getActivity();
        ServiceBundle serviceBundle = host.getServices().bundle;
        AppSyncGateway appSyncGateway = host.getGateway();
        ProfileHolder3 profile = host.getProfileHolder();
        TabStateSource tabStateSourceBundle = host.stateProvider.getState();
        SettingsWrapper settingsGuard = new SettingsWrapper(tabStateSourceBundle);
        AppScope appScope = host.getAppScope();
        WebTabState2 fragment = new WebTabState2();
        fragment.settings = settingsGuard;
        fragment.bridge = new BrowserBridge2();
        TypedDelegate2 transport = new TypedDelegate2((byte) 11);
        // The delegate targets the fragment before DialogState exists and is then handed into
        // DialogState, so the two refer to each other.
        transport.target = fragment;
        Logger6.fence();
        // The flag is the negation of the stored "iot" preference, so it is true when that
        // preference is missing (default false).
        boolean isWebiot = !AppUtils2.getBooleanWithDefault(AppPreferences.instance, "iot", false);
        ConfigResult request = ExtrasKey2.buildUserAgentRequest("", isWebiot, null, 0, 8188);
        FeatureOptions applicationSettings = new FeatureOptions(false, false, false, null, 56);
        // The request's private-mode flag decides how the activity wrapper is built.
        boolean isPrivateTab = request.privateMode;
        FadeAnimator2 activityWrapper = new FadeAnimator2(new ActivityWrapper(context, isPrivateTab));
        UserAgentOverrideParams overrideParams = request.userAgentOverride;
        Integer viewId = request.viewId;
        ActionHolder3 mask = ActionHolder3.DEFAULT;
        // DialogState receives the same settingsGuard instance that was stored in
        // fragment.settings, so both read one wrapper.
        fragment.dialogState = new DialogState(context, null, serviceBundle, appSyncGateway, activityWrapper, null, profile, transport, applicationSettings, overrideParams, settingsGuard, -1, null, viewId, appScope, mask);
        Logger6.fence();
        return fragment;
    }
}
