/*
 * Defines the webview_navigation_logging boolean flag with the name WebViewNavigationLogging. It
 * is created and initialized once in the static block, and its default state is ENABLED_IN_CANARY.
 */
package unnamed;

public abstract class WebViewNavigationLoggingFlags {
    public static final BooleanFlag webViewNavigationLogging;

    static {
        BooleanFlag newWithSetting = CommonUtils5.newWithSetting("webview_navigation_logging", "WebViewNavigationLogging");
        newWithSetting.initialize();
        newWithSetting.defaultState = FeatureState2.ENABLED_IN_CANARY;
        webViewNavigationLogging = newWithSetting;
    }
}
