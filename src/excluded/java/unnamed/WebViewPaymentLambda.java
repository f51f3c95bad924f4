/*
 * Two Function1 behaviours tied to a WebViewPaymentFragment, chosen by kind. Kind 0 passes the
 * request URL to the view model's handleUrl and returns its result. Any other kind joins the given
 * string and the view model settings' user-agent suffix with a space.
 */
package unnamed;

import android.webkit.WebResourceRequest;

import com.yandex.fintechsdk.features.webview.payment.internal.presentation.WebViewPaymentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class WebViewPaymentLambda implements Function1 {
    public final byte kind;

    /**
     * Must be assigned before invoke, since both kinds dereference it.
     */
    public WebViewPaymentFragment fragment;

    public WebViewPaymentLambda(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object p1) {
        byte kind = this.kind;
        WebViewPaymentFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                WebResourceRequest request = (WebResourceRequest) p1;
                KProperty[] descriptors2 = WebViewPaymentFragment.delegatedProperties;
                return fragment.getViewModel().handleUrl(request.getUrl());
            default:
                String str = (String) p1;
                KProperty[] descriptors2_ = WebViewPaymentFragment.delegatedProperties;
                WebViewPaymentViewModel vm = fragment.getViewModel();
                return Strings.join(str, " ", vm.settings.userAgentSuffix());
        }
    }
}
