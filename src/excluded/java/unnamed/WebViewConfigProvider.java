/*
 * A Function0 whose behavior is chosen by id; fragment must be set before invoke. Id 0 builds a
 * WordCardProvider wired to the hosting activity's component, its web view component and the
 * fragment's config. Every other id reads the fragment's WebViewFragmentConfig from its arguments.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.webview.WebViewFragmentConfig;

import kotlin.jvm.functions.Function0;

public final class WebViewConfigProvider implements Function0 {
    public final byte id;
    public BrowserWebViewFragment fragment;

    public WebViewConfigProvider(byte id) {
        super();
        this.id = id;
    }

    @Override
    public Object invoke() {
        byte id = this.id;
        BrowserWebViewFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                ActivityHost host = (ActivityHost)((YandexBrowserMainActivity)fragment.requireActivity()).component;
                AppComponent2 component2 = host.webViewComponent;
                WebViewFragmentConfig config = fragment.getConfig();
                WordCardProvider provider = new WordCardProvider();
                provider.host = host;
                provider.component = component2;
                provider.fragment = fragment;
                provider.config = config;
                Logger6.onLambdaCreated();
                return provider;
            }
            default: {
                WebViewFragmentConfig config = null;
                // From API level 33 the config is read through ParcelableArgs.readConfig. Older
                // levels use the untyped getParcelable with the web_view_fragment_config key.
                if(Build.VERSION.SDK_INT >= 33) {
                    Bundle arguments = fragment.getArguments();
                    if(arguments != null) {
                        config = (WebViewFragmentConfig) ParcelableArgs.readConfig(arguments);
                    }
                }
                else {
                    Bundle arguments = fragment.getArguments();
                    if(arguments != null) {
                        config = (WebViewFragmentConfig) arguments.getParcelable("web_view_fragment_config");
                    }
                }

                // Missing arguments or a missing entry fall back to a newly built default config,
                // so this branch never returns null.
                return config == null ? new WebViewFragmentConfig(null, null, null, null, null, null, false, null, 0xFF) : config;
            }
        }
    }
}
