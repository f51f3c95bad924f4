/*
 * Implements two callbacks over a WebViewFragment chosen by kind, and fragment must be set before
 * invoke. Kind 0 treats the argument as a WebResourceRequest, calls fragment.B() and getUrl(), and
 * returns FALSE. Any other kind passes the String argument, a space and fragment.B().g.k() to
 * TemplateRenderer.formatWithArgs.
 */
package unnamed;

import android.webkit.WebResourceRequest;

import com.yandex.fintechsdk.features.webview.internal.presentation.WebViewFragment;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks bound to a {@link WebViewFragment}.
 */
public final class UrlHandler implements Function1 {
    public final byte kind;
    public WebViewFragment fragment;

    public UrlHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                final WebViewFragment fragment = this.fragment;
                WebResourceRequest request = (WebResourceRequest) argument;
                PropertyRef[] properties = WebViewFragment.g;
                fragment.B();
                request.getUrl();
                return Boolean.FALSE;
            }
            default: {
                final WebViewFragment fragment = this.fragment;
                String template = (String) argument;
                PropertyRef[] properties = WebViewFragment.g;
                return TemplateRenderer.formatWithArgs(template, " ", fragment.B().g.k());
            }
        }
    }
}
